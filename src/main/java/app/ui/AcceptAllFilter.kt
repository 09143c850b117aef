/*
 * A ViewPredicate whose accepts returns true for every view, so it filters nothing out.
 */
package app.ui

import android.view.View

class AcceptAllFilter : ViewPredicate {

    override fun accepts(view: View): Boolean {
        return true
    }
}
