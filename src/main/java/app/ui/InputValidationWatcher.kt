/*
 * Keeps the dialog's cancel button enabled only while the typed text matches the code pattern,
 * rechecked after every edit; the other two TextWatcher callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class InputValidationWatcher(private val owner: MultiLoginDialog2) : TextWatcher {

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // no-op
    }

    override fun afterTextChanged(s: Editable) {
        // The whole current text is checked each time, not only the changed span.
        val isValid = ViewHelper.matchesCodePattern(s.toString())
        MultiLoginDialog2.bindingOf(owner).cancelButton.isEnabled = isValid
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // no-op
    }
}
