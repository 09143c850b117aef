/*
 * After each edit, passes the editor's current text to the owner's presenter; the other two
 * TextWatcher callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher4(val owner: StatementCreditDetailFragment) : TextWatcher {

    override fun afterTextChanged(text: Editable?) {
        // Skipped when the presenter is null.
        owner.presenter?.onPointsInput(owner.binding.progressBar.statusBlock.inputHolder.editor.text.toString())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
