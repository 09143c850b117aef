/*
 * Callback contract for reacting when an invoice item is selected.
 */
package app.ui

import com.garvario.mymobione.data.response.invoice.InvoiceItem

interface InvoiceItemListener {
    fun onInvoiceItemSelected(invoiceItem: InvoiceItem)
}
