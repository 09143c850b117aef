/*
 * Handles the result of an invoice list fetch for InvoiceListPresenterImpl and drives its view. On
 * success it sets the title, flattens the invoices of every period in the response, and shows at
 * most the first three or the empty state. On failure it compares the error code with a string
 * built at runtime; a match also opens a dialog with the presenter's barcode. Both paths end by
 * calling onLoadingFinished.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceDataSource
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.data.response.invoice.InvoiceListResponse

class InvoiceListCallback2 internal constructor(private val presenter: InvoiceListPresenterImpl) :
    InvoiceDataSource.GetListCallback {

    override fun onFetchedData(data: Any) {
        // The cast throws ClassCastException if the fetched data is not an InvoiceListResponse.
        onListLoaded(data as InvoiceListResponse)
    }

    fun onListLoaded(data: InvoiceListResponse) {
        // The title key combines a runtime seed with fixed constants, and a second seed is mixed
        // in before decoding.
        val titleKey = RandomSource.getSeedInt() xor (0x235D49AC xor 0xD946DB39.toInt())
        presenter.view.showTitle(
            ViewBinders15.decryptString(
                "",
                (CodeSeed.intSeed() xor titleKey).toShort()
            )
        )
        val invoices = ArrayList<InvoiceItem>()
        // Periods with a null or empty list add nothing, and the order of periods and of items
        // within them is kept.
        for (period in data.list) {
            if (!period.list.isNullOrEmpty()) {
                period.list?.let { invoices.addAll(it) }
            }
        }
        if (invoices.isNotEmpty()) {
            val result = ArrayList<InvoiceItem>()
            var count = 0
            // only the first three invoices are passed on
            for (i in invoices.indices) {
                count++
                result.add(invoices[i])
                if (count == 3) {
                    break
                }
            }
            // For example, five collected invoices give a list of three, and two invoices give
            // both.
            presenter.view.showInvoices(result)
        } else {
            presenter.view.showEmpty()
        }
        // This runs on both the filled and the empty path, after the content or empty state is
        // shown.
        presenter.view.onLoadingFinished()
    }

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        val nativeSeed = NativeSeedHolder.intSeed()
        val ipnutErrorCode = (CodeSeed.intSeed() xor (nativeSeed xor 0xCB3C8E84.toInt())).toShort()
        val fetchedErrorCode = StringBuilder().apply {
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ciphered = cursor.nextChar()
                val cipher = CipherOperation.forIndex(ciphered)
                // Each character is shifted back by the key plus its position, so the decoded text
                // depends on both ipnutErrorCode and index.
                val deciphered = cipher.unmask(cipher.mask(ciphered) - (ipnutErrorCode + index))
                appendCodePoint(deciphered)
                index++
            }
        }

        // Only the dialog depends on this match; the title, status error and loading-finished
        // calls run for every error.
        if (errorCode == fetchedErrorCode.toString()) {
            presenter.view.showDialog(
                presenter.barcode,
                errorMessage
            )
        }
        presenter.view.showTitle(errorCode)
        presenter.view.showStatusError(MMOStatusCode(errorCode, errorMessage))
        presenter.view.onLoadingFinished()
    }
}
