/*
 * Implements ViewPredicate without filtering; it can be constructed only within its own module.
 */
package app.ui

import android.view.View

// Accepts every view.
class AcceptAllViewPredicate internal constructor() : ViewPredicate {

    override fun accepts(view: View): Boolean {
        return true
    }
}
