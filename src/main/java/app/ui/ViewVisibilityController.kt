/*
 * Sets the visibility of the InvoicePrizeActivity top divider from the scroll position: it is
 * hidden at the bottom and shown at the top or in between.
 */
package app.ui

import android.view.View

class ViewVisibilityController(private val activity: InvoicePrizeActivity): ScreenCallbacks {

    override fun onScrolledToBottom() {
        // GONE also removes the divider's layout space, unlike INVISIBLE.
        activity.binding.topDivider.visibility = View.GONE
    }

    override fun onScrolledToTop() {
        activity.binding.topDivider.visibility = View.VISIBLE
    }

    override fun onScrolledMiddle() {
        activity.binding.topDivider.visibility = View.VISIBLE
    }
}
