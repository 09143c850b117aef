/*
 * A ViewPredicate that accepts every view it is given.
 */
package app.ui

import android.view.View

internal class ViewVisibilityFilter : ViewPredicate {

    override fun accepts(view: View): Boolean {
        return true
    }
}
