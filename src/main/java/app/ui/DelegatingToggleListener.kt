/*
 * Forwards both boolean state changes unchanged to the view held by the given AccountPresenter.
 */
package app.ui

class DelegatingToggleListener(
    private val delegate: AccountPresenter
) : BooleanStateListener {

    override fun onSecondStateChanged(z: Boolean) {
        delegate.view.onSecondStateChanged(z)
    }

    override fun onFirstStateChanged(z: Boolean) {
        delegate.view.onFirstStateChanged(z)
    }
}
