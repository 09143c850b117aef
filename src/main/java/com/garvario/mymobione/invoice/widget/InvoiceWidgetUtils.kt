package com.garvario.mymobione.invoice.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.ui.AppPrefs

/** Hands the member's carrier barcode to the invoice widgets. */
object InvoiceWidgetUtils {
    /** Keeps [barcode] for the widgets (an empty one clears it) and sends the widgets' update action to each kind that is on screen. */
    @JvmStatic
    fun updateBarcode(context: Context, barcode: String) {
        AppPrefs.store.putBarcode(barcode)
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in listOf(InvoiceBarcodeWidget::class.java, InvoiceBookmarkWidget::class.java)) {
            val ids = manager.getAppWidgetIds(ComponentName(context, provider))
            if (ids.isEmpty()) continue
            context.sendBroadcast(Intent(context, provider).setAction(BaseInvoiceWidget.ACTION_UPDATE_WIDGET))
        }
    }
}
