package com.garvario.mymobione.invoice.widget

/** The two sizes of the invoice widgets. */
enum class InvoiceWidgetSize {
    FULL,
    LITE,
}
