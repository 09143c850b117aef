/*
 * Accepts every view, so any target passes this ViewPredicate check.
 */
package app.ui

import android.view.View

internal class AllowInteractionChecker : ViewPredicate {
    override fun accepts(target: View): Boolean {
        return true
    }
}
