/*
 * Internal ViewPredicate whose accepts check returns true for any view.
 */
package app.ui

import android.view.View

internal class ViewPredicateImpl : ViewPredicate {
    override fun accepts(view: View) = true
}
