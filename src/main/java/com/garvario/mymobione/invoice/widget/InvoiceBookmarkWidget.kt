/*
 * Configures the bookmark variant of the invoice home-screen widget on top of BaseInvoiceWidget.
 * It supplies its own layout, hides the rewards logo and wires three tap targets to widget events.
 * When the app pushes new data, it finds every placed instance of this widget class and reruns
 * onUpdate for them.
 */
package com.garvario.mymobione.invoice.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews

import com.garvario.mymobione.R

class InvoiceBookmarkWidget : BaseInvoiceWidget() {
    override fun getWidgetLayoutId() = R.layout.widget_invoice_bookmark
    override val isMyRewardsLogoVisible = false

    override fun notifyAppWidgetViews(
        context: Context,
        rootViews: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Unlike the barcode variant, the title is also clickable here and opens the INVOICE_LIST
        // event; logo and coupon count map to EXCHANGE and COUPON.
        setupClickPendingIntent(context, rootViews, R.id.tvTitle, InvoiceWidgetEvent.INVOICE_LIST)
        setupClickPendingIntent(context, rootViews, R.id.containerLogo, InvoiceWidgetEvent.EXCHANGE)
        setupClickPendingIntent(context, rootViews, R.id.tvCouponCount, InvoiceWidgetEvent.COUPON)
    }

    override fun onReceiveDataFromApp(context: Context, appWidgetManager: AppWidgetManager) {
        // Bound to this class, so the lookup returns only bookmark widget IDs and leaves barcode
        // widgets untouched.
        val appWidgetComponentName = ComponentName(context, InvoiceBookmarkWidget::class.java)
        val appWidgetIdList = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(appWidgetComponentName)

        // An empty ID array, when no bookmark widget is placed, makes this update call a no-op.
        onUpdate(context, appWidgetManager, appWidgetIdList)
    }
}
