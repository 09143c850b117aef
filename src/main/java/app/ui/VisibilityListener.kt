package app.ui

import android.view.View

class VisibilityListener internal constructor(
    private val owner: InvoiceBarcodeFragment,
) : ScreenCallbacks {
    override fun hideView() {
        owner.requireBinding.divider.visibility = View.GONE
    }

    override fun showView() {
        owner.requireBinding.divider.visibility = 0
    }

    override fun restoreView() {
        owner.requireBinding.divider.visibility = 0
    }
}
