/*
 * Contract that an invoice list screen implements, so that its caller can push loading state,
 * invoice rows, an empty state, plain messages or an MMOStatusCode error to it.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import java.util.ArrayList

interface InvoiceListView2 : PresenterView<WebLauncher> {
    fun showMessage(string: String)
    fun showInvoiceInfo(taipeiTime: String, invoiceEmptyText: String, recordType: String)
    fun showError(theError: MMOStatusCode)
    fun showInvoices(items: ArrayList<InvoiceItem>)
    fun setLoading(b: Boolean)
    fun showEmptyState()
}
