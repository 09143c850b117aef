package app.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView

// ConfirmDialog2's layout binding (ProfileBinding4, as ViewBinders5.inflateFooter gives it) under the names
// the dialog and ViewBinders14.adjustSheetHeight read: body, its scroll area, title, message and the two buttons.
val ProfileBinding4.bodyLayout: LinearLayout get() = content
val ProfileBinding4.scrollView: NestedScrollView get() = optionScroll
val ProfileBinding4.addressText: TextView get() = optionTitle
val ProfileBinding4.phoneText: TextView get() = updateDetailsButton
val ProfileBinding4.nameText: TextView get() = optionUpdatePInPass
val ProfileBinding4.emailText: TextView get() = profileCompleteness

/** The popup flow that a closed popup reports to (ViewBindingInflaters.onPointInfoConfirm). */
fun BroadcastListener.popupState(): PopupManager = PopupManager

/** ConfirmDialog2's positive button: its action decides whether the dialog closes. */
object ViewBinders19Helper {
    @JvmStatic
    fun dismissOnTouch(dialog: ConfirmDialog2, view: View) = dialog.dialogTouch(view)
}

/** ConfirmDialog2's negative button: its action decides whether the dialog closes. */
object ViewBinders17Helper {
    @JvmStatic
    fun onDialogViewCreated(dialog: ConfirmDialog2, view: View) {
        if (dialog.negativeAction?.accepts(view) == true) {
            dialog.dismiss()
        }
    }
}
