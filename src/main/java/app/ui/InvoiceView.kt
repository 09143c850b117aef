/*
 * Defines the callbacks a presenter uses to update an invoice screen. They cover loading, messages
 * and dialogs, status errors and warnings, and showing either the invoice list or an empty state.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceItem

interface InvoiceView : PresenterView<InvoiceListView> {
    fun showMessage(message: String)

    fun showLoading()

    fun showDialog(title: String, message: String)

    fun showStatusError(status: MMOStatusCode)

    fun showStatusWarning(status: MMOStatusCode)

    fun hideLoading()

    fun onLoadingFinished()

    fun showInvoices(invoices: ArrayList<InvoiceItem>)

    fun showEmpty()

    fun showTitle(title: String)

    fun showNotice(notice: String)
}
