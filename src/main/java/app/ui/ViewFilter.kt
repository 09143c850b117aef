/*
 * Implements a ViewPredicate that accepts every View and never inspects the candidate.
 */
package app.ui

import android.view.View

class ViewFilter : ViewPredicate {

    override fun accepts(candidate: View): Boolean {
        return true
    }

}
