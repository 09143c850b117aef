package com.garvario.mymobione.invoice.widget

import androidx.annotation.StringRes
import app.ui.TrackingStrings
import com.garvario.mymobione.R

/**
 * The tap targets of the invoice widgets: the text each stands for, its analytics label and the
 * in-app link it opens (the app's link scheme is hidden, as elsewhere in the code).
 */
enum class InvoiceWidgetEvent(@StringRes val resStringId: Int) {
    INVOICE_BARCODE(R.string.widget_invoice_barcode_content),
    INVOICE_LIST(R.string.widget_invoice_list),
    EXCHANGE(R.string.widget_exchange),
    COUPON(R.string.widget_coupon);

    val eventLabel: String get() = name

    val mmoSchemeUrl: String get() = TrackingStrings.SCHEME + name.lowercase()
}
