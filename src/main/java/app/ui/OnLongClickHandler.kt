/*
 * Accepts any view by opening the owner's service center, and always returns true.
 */
package app.ui

import android.view.View

class OnLongClickHandler(private val owner: LoginActivity2) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        owner.openServiceCenter()
        return true
    }
}
