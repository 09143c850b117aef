package app.ui

import android.view.View

class VisibilityListener internal constructor(
    private val owner: InvoiceBarcodeFragment,
) : ScreenCallbacks {
    override fun hideView() {
        owner.binding.footer.visibility = View.GONE
    }

    override fun showView() {
        owner.binding.footer.visibility = 0
    }

    override fun restoreView() {
        owner.binding.footer.visibility = 0
    }
}
