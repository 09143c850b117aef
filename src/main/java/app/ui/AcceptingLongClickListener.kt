/*
 * A view predicate that accepts every view it is given, unconditionally returning true.
 */
package app.ui

import android.view.View

class AcceptingLongClickListener internal constructor() : ViewPredicate {

    override fun accepts(view: View): Boolean {
        return true
    }
}
