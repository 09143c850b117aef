package com.garvario.mymobione.data.response.invoice

/** The carrier's invoices of a query, grouped by period, with the totals the list header shows. */
class InvoiceListResponse(
    val list: List<Period> = emptyList(),
    val count: String = "",
    val amount: String = "",
    val prizeAmount: String = "",
) {
    class Period(val list: List<InvoiceItem>? = null)
}
