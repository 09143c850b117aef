/*
 * A view predicate that accepts every view it receives.
 */
package app.ui

import android.view.View

class ViewValidator : ViewPredicate {
    override fun accepts(targetView: View): Boolean {
        return true
    }
}
