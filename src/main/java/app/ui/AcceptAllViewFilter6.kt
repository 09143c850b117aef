/*
 * A ViewPredicate that accepts every view, filtering nothing out.
 */
package app.ui

import android.view.View

class AcceptAllViewFilter6 : ViewPredicate {
    override fun accepts(view: View): Boolean = true
}
