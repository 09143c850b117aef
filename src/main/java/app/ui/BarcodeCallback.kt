/*
 * Handles the barcode lookup result for InvoiceListPresenterImpl: it stores the response's phone
 * number on the presenter and then either shows a notice, or navigates and reloads the invoice
 * list, or on failure shows a status warning.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.BarcodeResponse
import com.garvario.mymobione.data.response.invoice.InvoiceDataSource

internal class BarcodeCallback(
    private val presenter: InvoiceListPresenterImpl
) : InvoiceDataSource.GetBarcodeCallback {

    override fun onFetchedData(resp: Any?) {
        // The cast assumes the data source delivers a BarcodeResponse; any other type throws
        // ClassCastException here.
        handleResponse(resp as BarcodeResponse)
    }

    fun handleResponse(resp: BarcodeResponse) {
        val barcode: String = resp.barcode ?: ""
        presenter.barcode = resp.phoneNumber ?: ""

        // A null or empty barcode shows the stored phone number as a notice and ends loading
        // without navigating or reloading the list.
        if (barcode.isEmpty()) {
            presenter.view.showNotice(presenter.barcode)
            presenter.view.onLoadingFinished()
            return
        }

        presenter.runCloseAndNavigate()
        presenter.view.showMessage(barcode)
        presenter.runLoadInvoiceList()
    }

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        presenter.runCloseAndNavigate()
        presenter.view.showTitle(errorCode)
        // These masks and the seed values combine into the two short arguments that
        // StringSafe.reveal uses to build the warning text.
        val baseMask = 0x9bacf58 xor 0x72520011
        val secondMask = (baseMask or 0x7be8ca48) and (baseMask.inv() or 2078853704.inv())
        val firstMask = 0x2b734991 xor 0xb0f36834.toInt()
        val seed = QuinarySeed.value()
        val seededMask = firstMask.inv() and seed or (seed.inv() and firstMask)
        val firstSalt = QuaternarySeed.value()
        val secondSalt = QuaternarySeed.value()
        presenter.view.showStatusWarning(MMOStatusCode(errorCode,
            StringSafe.reveal("",
                (seededMask.inv() and firstSalt or (firstSalt.inv() and seededMask)).toShort(),
                (secondMask.inv() and secondSalt or (secondSalt.inv() and secondMask)).toShort())))
        presenter.view.onLoadingFinished()
    }
}
