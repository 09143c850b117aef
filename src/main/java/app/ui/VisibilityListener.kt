/*
 * Drives the owner fragment's divider from scroll position: hidden once scrolled to the bottom,
 * shown at the top or anywhere in between.
 */
package app.ui

import android.view.View

class VisibilityListener internal constructor(
    private val owner: InvoiceBarcodeFragment,
) : ScreenCallbacks {
    override fun onScrolledToBottom() {
        // requireBinding is read on every callback, so these callbacks must only fire while the
        // fragment's binding exists.
        owner.requireBinding.divider.visibility = View.GONE
    }

    override fun onScrolledToTop() {
        owner.requireBinding.divider.visibility = View.VISIBLE
    }

    override fun onScrolledMiddle() {
        owner.requireBinding.divider.visibility = View.VISIBLE
    }
}
