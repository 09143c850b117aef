/*
 * Toggles the input fragment's divider from scroll callbacks: hidden at the bottom, visible at the
 * top and in between.
 */
package app.ui

import android.view.View

class VisibilityController(private val holder: InputFragment) : ScreenCallbacks {
    override fun onScrolledToBottom() {
        holder.requireBinding().divider.visibility = View.GONE
    }

    override fun onScrolledToTop() {
        holder.requireBinding().divider.visibility = View.VISIBLE
    }

    override fun onScrolledMiddle() {
        holder.requireBinding().divider.visibility = View.VISIBLE
    }
}
