/*
 * Forwards each boolean state change straight to the presenter's view, unchanged.
 */
package app.ui

internal class LoadingDelegate(private val parent: CouponPresenter) : BooleanStateListener {
    override fun onSecondStateChanged(state: Boolean) {
        parent.view.onSecondStateChanged(state)
    }

    override fun onFirstStateChanged(state: Boolean) {
        parent.view.onFirstStateChanged(state)
    }
}
