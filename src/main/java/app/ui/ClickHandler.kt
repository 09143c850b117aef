package app.ui

import android.view.View

class ClickHandler(private val owner: PopupPresenter) : ViewPredicate {
    override fun accept(view: View): Boolean {
        val presenter = owner.getPresenter()
        if (presenter != null) {
            presenter.onHide()
        }
            return true
        }

}
