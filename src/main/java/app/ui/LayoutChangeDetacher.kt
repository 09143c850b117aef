/*
 * A layout listener for an InvoicePrizeActivity that acts only on the first layout change: it
 * calls updateScrollHint and then removes itself from the content layout.
 */
package app.ui

import android.view.View

class LayoutChangeDetacher internal constructor(
        private val host: InvoicePrizeActivity
) : View.OnLayoutChangeListener
{
	override fun onLayoutChange(
			view: View,
			left: Int,
			top: Int,
			right: Int,
			bottom: Int,
			oldLeft: Int,
			oldTop: Int,
			oldRight: Int,
			oldBottom: Int
	) {
		// Runs once: refreshes the host's buttons, then unregisters itself.
		host.updateScrollHint()
		// Removing the listener stops later layout passes from calling updateScrollHint again, but
		// only if it was added to this same contentLayout.
		host.binding.contentLayout.removeOnLayoutChangeListener(this)
	}
}
