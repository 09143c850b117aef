/*
 * Accepts every view: accepts returns true for whatever view it is given.
 */
package app.ui

import android.view.View

class AcceptAllViewFilter4 : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
