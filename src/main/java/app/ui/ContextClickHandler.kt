/*
 * ViewPredicate that ignores the view, shows the start dialog for its stored context and always
 * returns true.
 */
package app.ui

import android.content.Context
import android.view.View

class ContextClickHandler(private val context: Context) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        HomeUiManager.showStartDialogStatic(context)
        return true
    }
}
