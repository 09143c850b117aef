/*
 * Finishes the given activity for any accepted view, always reporting true.
 */
package app.ui

import android.view.View

class FinishOnLongClickListener(val activity: ExemptActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        activity.finish()

        return true
    }
}
