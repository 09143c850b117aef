/*
 * A ViewPredicate that accepts every view passed to it, unconditionally.
 */
package app.ui

import android.view.View

class ClickAllowedChecker : ViewPredicate {
    override fun accepts(v: View): Boolean {
        return true
    }
}
