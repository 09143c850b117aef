package app.ui

import android.view.View

/** The announcement dialog's done button: runs the dialog's done action, then closes it. */
object DoneClickHandler {
    fun onDoneClick(dialog: AnnounceDialog, view: View) {
        dialog.onClickDone.onClick(view)
        dialog.dismiss()
    }
}
