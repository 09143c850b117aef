package app.ui

import android.content.Context
import android.view.View

/** The session-timeout prompt's confirm button: renews the session's token. */
class PromptConfirmListener(private val context: Context) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        PopupManager.showStartDialogStatic(PopupManager, context)
        return true
    }
}
