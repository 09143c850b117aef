package com.garvario.mymobione.invoice.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.ui.AppPrefs

/** Hands the member's carrier barcode to the invoice widgets. */
object InvoiceWidgetUtils {
    /** Keeps [barcode] for the widgets (an empty one clears it) and has each widget on screen redraw. */
    @JvmStatic
    fun updateBarcode(context: Context, barcode: String) {
        AppPrefs.store.putBarcode(barcode)
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (provider in listOf(InvoiceBarcodeWidget::class.java, InvoiceBookmarkWidget::class.java)) {
            val ids = manager.getAppWidgetIds(ComponentName(context, provider))
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(context, provider)
                    .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
