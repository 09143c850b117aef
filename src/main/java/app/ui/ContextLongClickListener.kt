/*
 * Consumes a long press by showing the start dialog for the stored context.
 */
package app.ui

import android.content.Context
import android.view.View

internal class ContextLongClickListener(
    private val context: Context
) : ViewPredicate3 {

    override fun test(view: View): Boolean {
        PopupManager.showStartDialogStatic(context)
        return true
    }
}
