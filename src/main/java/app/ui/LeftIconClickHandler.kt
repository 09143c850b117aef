package app.ui

import android.view.View

/** The member terms dialog's close icon. */
object LeftIconClickHandler {
    fun dismissDialog(dialog: MemberTermsDialog, view: View) = dialog.dismiss()
}
