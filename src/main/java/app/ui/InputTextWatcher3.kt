/*
 * Text watcher that makes TransferFormActivity recompute its submit state on every text change;
 * the before and after hooks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher3 internal constructor(
    private val owner: TransferFormActivity
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on each edit, including deletions, so the submit state always follows the current
        // field contents.
        TransferFormActivity.refreshSubmitState(owner)
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
}
