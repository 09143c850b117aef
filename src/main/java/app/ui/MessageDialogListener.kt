package app.ui

import android.view.View

/** A [MessageDialog] action that only confirms: a tap calls [onConfirm]. */
interface MessageDialogListener : ViewPredicate {
    fun onConfirm()

    override fun accepts(view: View): Boolean {
        onConfirm()
        return true
    }
}
