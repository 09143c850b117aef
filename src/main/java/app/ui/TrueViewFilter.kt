/*
 * Predicate that accepts every view, so filtering with it keeps all views.
 */
package app.ui

import android.view.View

class TrueViewFilter : ViewPredicate {
    override fun accepts(view: View): Boolean = true
}
