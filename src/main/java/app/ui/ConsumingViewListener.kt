/*
 * A predicate that returns true for every view it is given.
 */
package app.ui

import android.view.View

class ConsumingViewListener internal constructor() : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
