/*
 * Contract for an invoice screen: show invoice detail with its book number, show an error from a
 * status code, or show a plain message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceDetail

interface InvoiceView2 : PresenterView<ExternalLinkOpener> {
    fun showInvoiceDetail(bookNo:String, invoiceDetail: InvoiceDetail)
    fun showErrorView(statusCode: MMOStatusCode)
    fun showInvoiceMessage(message:String)
}
