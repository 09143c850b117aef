/*
 * Stacks the amount field above its error line in a vertical layout. Text watchers and key
 * listeners set on this view are passed through to the field, so callers hear the field's typing.
 */
package app.ui

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The statement-credit detail's points input: the amount field, and the error line under it. */
class AmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val editor = AmountEditText(context)
    private val errorText = TextView(context)

    init {
        orientation = VERTICAL
        addView(editor)
        addView(errorText)
    }

    fun setErrorText(text: String) {
        errorText.text = text
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editor.addTextChangedListener(watcher)
    }

    /**
     * Goes to the field, so the listener hears keys typed into the field instead of keys sent to
     * the container.
     */
    override fun setOnKeyListener(listener: OnKeyListener?) {
        editor.setOnKeyListener(listener)
    }
}
