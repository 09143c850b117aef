package app.ui

import android.app.Dialog
import android.content.Context

/** The loading dialog that shows while the session is renewed. */
object StartDialog {
    @JvmStatic
    fun show(context: Context): Dialog? = LayoutBindings.createInflatedDialog(context)
}
