/*
 * A ViewPredicate whose accepts returns true for every view it is given.
 */
package app.ui

import android.view.View

class AlwaysAcceptViewFilter : ViewPredicate {
    override fun accepts(view: View): Boolean = true
}
