/*
 * A view predicate whose accepts returns true for every view.
 */
package app.ui

import android.view.View

class ViewCheck internal constructor() : ViewPredicate {
    override fun accepts(targetView: View): Boolean {
        return true
    }
}
