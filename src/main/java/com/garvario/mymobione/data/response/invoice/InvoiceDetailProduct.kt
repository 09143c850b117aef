package com.garvario.mymobione.data.response.invoice

/** A product line of an invoice. */
class InvoiceDetailProduct(
    val name: String,
    val validQuantity: String,
    val validAmount: String,
)
