/*
 * Finishes the activity for whatever view is passed in and reports that view as accepted.
 */
package app.ui

import android.view.View

class CloseClickListener internal constructor(internal val activity: InvoicePrizeActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        activity.finish()
        return true
    }
}
