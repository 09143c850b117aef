/*
 * Predicate that marks the timeout timer active and opens the main popup for any view.
 */
package app.ui

import android.content.Context
import android.view.View

class ViewActionHandler internal constructor(private val context: Context) : ViewPredicate3 {
    override fun test(view: View): Boolean {
        TimeoutTimer.Instance.markActive()
        PopupManager.showMainPopupStatic(PopupManager, context)
        // Always returns true.
        return true
    }
}
