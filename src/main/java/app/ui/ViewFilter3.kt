/*
 * A ViewPredicate that accepts every view; it can be constructed only within its own module.
 */
package app.ui

import android.view.View

class ViewFilter3 internal constructor() : ViewPredicate {
    override fun accepts(view: View): Boolean = true
}
