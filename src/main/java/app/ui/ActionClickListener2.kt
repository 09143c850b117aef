/*
 * Opens the presenter's account popup on any click and reports the click handled.
 */
package app.ui

import android.view.View

class ActionClickListener2(private val presenter: LoginActivity2) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        presenter.showAccountPopup()
        return true
    }
}
