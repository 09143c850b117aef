/*
 * Keeps the owning NumberEditText to one character: when a second character is typed, the first
 * one is deleted.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class InputWatcher2(private val owner: NumberEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val input = s?.toString().orEmpty()
        // When a second character is entered, drop the first one
        if (input.length == 2) {
            s?.delete(0, 1)
        }

        // Uses the length captured before the delete, so any non-empty input notifies the owner's
        // listener.
        if (input.length > 0) {
            owner.getListener()?.onCouponsRefreshed()
        }
    }
}
