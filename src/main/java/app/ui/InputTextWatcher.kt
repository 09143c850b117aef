/*
 * Keeps the confirm button on DetailFragment2 in step with the code input: on each text change the
 * whole text is checked with ViewHelper.matchesCodePattern, and only matching text enables the
 * button and attaches a click handler.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(private val owner: DetailFragment2) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val input = charSequence.toString()
        if (ViewHelper.matchesCodePattern(input)) {
            DetailFragment2.getBinding(owner).inputLayout.setErrorText("")
            DetailFragment2.getBinding(owner).confirmButton.isEnabled = true
            val confirmButton = DetailFragment2.getBinding(owner).confirmButton
            val fragment = owner
            // The handler captures the input as it was at this change; each later change either
            // replaces it or clears it.
            confirmButton.setOnClickListener { view -> ViewBindingUtils.dispatchCallback(fragment, input, view) }
            return
        }
        DetailFragment2.getBinding(owner).confirmButton.isEnabled = false
        DetailFragment2.getBinding(owner).confirmButton.setOnClickListener(null)
    }
}
