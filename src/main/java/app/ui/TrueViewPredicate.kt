/*
 * A ViewPredicate that accepts every view.
 */
package app.ui

import android.view.View

class TrueViewPredicate : ViewPredicate {
    override fun accepts(view: View) = true
}
