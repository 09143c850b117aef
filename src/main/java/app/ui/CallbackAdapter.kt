/*
 * Adapts an action listener so every refresh calls the delegate's rewards-click handler, or does
 * nothing when the delegate is null.
 */
package app.ui

class CallbackAdapter(
	private val delegate: HomeActionListener?
) : OnActionListener {

	override fun onRefresh() {
		delegate?.onRewardsClicked()
	}
}
