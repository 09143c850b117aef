package app.ui

import android.widget.EditText

/** Sets up a one-digit code box: it takes typing only, with no long-press copy and paste menu. */
object EditTextHelper {
    fun configure(editText: EditText) {
        editText.isLongClickable = false
    }
}
