/*
 * Long-click predicate that opens the main popup through PopupManager's shared instance and always
 * reports the click as consumed.
 */
package app.ui

import android.content.Context
import android.view.View

class ContextLongClickListener2(
    private val context: Context
) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        PopupManager.showMainPopupStatic(PopupManager.instance, context)
        return true
    }
}
