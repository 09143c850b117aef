package com.garvario.mymobione.data.response.invoice

/** One invoice with its seller and the products it lists. */
class InvoiceDetail(
    val sellerName: String = "",
    val sellerAddress: String = "",
    val time: String = "",
    val validAmount: String = "",
    val list: ArrayList<InvoiceDetailProduct> = ArrayList(),
)
