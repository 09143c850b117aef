/*
 * A view predicate that accepts every view it is given, unconditionally.
 */
package app.ui

import android.view.View

class AcceptAllViewFilter3 : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
