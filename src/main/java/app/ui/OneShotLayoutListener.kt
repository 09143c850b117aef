/*
 * On a layout change, updates the fragment's visibility, then unregisters itself from the progress
 * view so it fires only once.
 */
package app.ui

import android.view.View

class OneShotLayoutListener(private val fragment: InputFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        fragment.updateVisibility()
        fragment.requireBinding().progressView.removeOnLayoutChangeListener(this)
    }
}
