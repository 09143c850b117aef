package app.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A two-button dialog: an optional icon, a title, a message (with an optional description under
 * it), and a cancel and a confirm button, each running the click listener it is given.
 */
class CommonDialog(
    context: Context,
    val screenTag: String,
    themeResId: Int,
    iconRes: Int?,
    title: String,
    message: String,
    description: String?,
    cancelText: String,
    cancelClickListener: View.OnClickListener,
    confirmText: String,
    confirmClickListener: View.OnClickListener,
    @Suppress("UNUSED_PARAMETER") highlight: Boolean,
) : AlertDialog(context, themeResId) {

    init {
        iconRes?.let { setIcon(it) }
        setTitle(title)
        setMessage(if (description == null) message else "$message\n$description")
        setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { _, which -> cancelClickListener.onClick(getButton(which)) }
        setButton(DialogInterface.BUTTON_POSITIVE, confirmText) { _, which -> confirmClickListener.onClick(getButton(which)) }
    }
}
