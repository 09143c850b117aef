/*
 * A ViewPredicate that accepts every view, returning true whatever view it is given.
 */
package app.ui

import android.view.View

class LongClickListener : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
