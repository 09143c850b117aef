/*
 * Skips one text change, then on each later change shows the field's clear icon and syncs the
 * reset-password screen.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class SkipFirstTextWatcher(
    private val firstChangeFlag: Ref.BooleanRef,
    private val handler: InputFieldView,
    private val callback: ResetPasswordFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // While the shared flag is true, a change only clears it, so exactly one change is
        // skipped.
        if (!firstChangeFlag.element) {
            handler.showClearIcon()
            callback.syncHostState()
        } else {
            firstChangeFlag.element = false
        }
    }
}
