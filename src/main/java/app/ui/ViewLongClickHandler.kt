/*
 * ViewPredicate that triggers the activity's long-click handling and always accepts the view.
 */
package app.ui

import android.view.View

class ViewLongClickHandler(val activity: ExemptActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        ExemptActivity.handleLongClick(activity)
        return true
    }
}
