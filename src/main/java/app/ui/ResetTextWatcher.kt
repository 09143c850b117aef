/*
 * Reacts to each text edit by first refreshing the fragment's submit buttons. If the shared skip
 * flag is set, it clears the flag and stops, so the flag skips exactly one edit. Otherwise it
 * shows the listener's clear icon and empties the footer input.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class ResetTextWatcher(
    private val host: ResetPasswordFragment,
    private val skipFlag: Ref.BooleanRef,
    private val listener: InputFieldView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        ResetPasswordFragment.refreshSubmitButtons(host)
        if (skipFlag.element) {
            skipFlag.element = false
            return
        }
        listener.showClearIcon()
        host.requireBinding().footerInclude
            .setInputText("")
    }
}
