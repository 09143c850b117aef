/*
 * Implements a ViewPredicate that accepts every View and never inspects the argument.
 */
package app.ui

import android.view.View

class AcceptAllViewFilter : ViewPredicate {

    override fun accepts(subject: View): Boolean {
        return true
    }

}
