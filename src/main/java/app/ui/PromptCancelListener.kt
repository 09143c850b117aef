package app.ui

import android.content.Context
import android.view.View

/** The session-timeout prompt's cancel button: logs out and opens the login screen. */
class PromptCancelListener(private val context: Context) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        PopupManager.openMainScreenStatic(PopupManager, context)
        return true
    }
}
