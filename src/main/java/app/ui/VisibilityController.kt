package app.ui

import android.view.View

class VisibilityController(private val holder: InputFragment) : ScreenCallbacks {
    override fun hideView() {
        holder.binding.overlayView.visibility = View.GONE
    }

    override fun showOverlay() {
        holder.binding.overlayView.visibility = View.VISIBLE
    }

    override fun showView() {
        holder.binding.overlayView.visibility = View.VISIBLE
    }
}
