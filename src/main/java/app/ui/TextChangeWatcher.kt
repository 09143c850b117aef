package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that calls [TransferFormActivity.refreshSubmitState]
 * whenever the watched text changes.
 *
 * @param owner The [TransferFormActivity] whose submit state is refreshed.
 */
class TextChangeWatcher(private val owner: TransferFormActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        owner.refreshSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
}
