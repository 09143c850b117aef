package app.ui

import android.view.View

/** The member terms dialog's confirm text: hands the confirmation to the dialog's listener and closes it. */
object SummaryTextClickHandler {
    fun applyDialogResult(dialog: MemberTermsDialog, view: View) {
        dialog.listener.onLoadingChanged(true)
        dialog.dismiss()
    }
}
