package app.ui

import android.view.View

class ViewVisibilityController(private val activity: InvoicePrizeActivity): ScreenCallbacks {

    override fun showContent() {
        activity.binding.previewScrollView.visibility = View.GONE
    }

    override fun show() {
        activity.binding.previewScrollView.visibility = View.VISIBLE
    }

    override fun hide() {
        activity.binding.previewScrollView.visibility = View.VISIBLE
    }
}
