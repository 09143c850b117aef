/*
 * Makes TransferFormActivity recheck its submit state whenever the text changes. The before and
 * after hooks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher6(private val owner: TransferFormActivity): TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs on every edit, including deletions, so the submit state follows the current text.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        owner.refreshSubmitState()
    }
}
