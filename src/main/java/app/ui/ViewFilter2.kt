/*
 * A ViewPredicate that accepts every view it is given.
 */
package app.ui

import android.view.View

class ViewFilter2 internal constructor() : ViewPredicate {

    override fun accepts(view: View): Boolean {
        return true
    }
}
