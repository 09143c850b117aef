/*
 * Predicate that hides the owner's presenter when one is set and accepts every view.
 */
package app.ui

import android.view.View

class ClickHandler(private val owner: PopupPresenter) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        val presenter = owner.presenter
        if (presenter != null) {
            presenter.onHide()
        }
            return true
        }

}
