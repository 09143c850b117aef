/*
 * Click callback extended with an invoice list's query, loading state and refresh.
 */
package app.ui

import com.garvario.mymobione.data.response.invoice.QueryInvoiceListParameter

interface InvoiceListView: ClickCallback {
    val queryParameter: QueryInvoiceListParameter?

    val isLoading: Boolean

    fun refresh()
}
