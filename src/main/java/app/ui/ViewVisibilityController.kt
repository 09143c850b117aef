package app.ui

import android.view.View

class ViewVisibilityController(private val activity: InvoicePrizeActivity): ScreenCallbacks {

    override fun showContent() {
        activity.binding.topDivider.visibility = View.GONE
    }

    override fun show() {
        activity.binding.topDivider.visibility = View.VISIBLE
    }

    override fun hide() {
        activity.binding.topDivider.visibility = View.VISIBLE
    }
}
