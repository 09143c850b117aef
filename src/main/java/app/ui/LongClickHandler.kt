/*
 * Acts as a view predicate that resets the login presenter's state and always accepts.
 */
package app.ui

import android.view.View

class LongClickHandler(private val presenter: LoginActivity2) : ViewPredicate {
    override fun accepts(v: View): Boolean {
        presenter.notifyResetState()
        return true
    }
}
