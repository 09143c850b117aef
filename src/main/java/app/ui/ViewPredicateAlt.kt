/*
 * ViewPredicate whose accepts check returns true for every view.
 */
package app.ui

import android.view.View

class ViewPredicateAlt(): ViewPredicate {
    override fun accepts(view: View) = true
}
