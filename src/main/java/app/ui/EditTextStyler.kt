package app.ui

import android.widget.EditText
import com.garvario.mymobione.widget.textInput.EditTextState

/** The looks of TextInputView's field: its background for each state, and no copy/paste menu. */
object EditTextStyler {
    @JvmStatic
    fun disableSelectionMenu(editText: EditText) = ViewHelper.disableSelectionMenu(editText)

    @JvmStatic
    fun setBackgroundForState(editText: EditText, state: EditTextState) {
        editText.background = when (state) {
            EditTextState.DEFAULT -> ViewHelper.getPlaceholderDrawable()
            EditTextState.FOCUS -> ViewHelper.getFocusedDrawable()
            EditTextState.ERROR -> ViewHelper.getThemeDrawable()
        }
    }
}
