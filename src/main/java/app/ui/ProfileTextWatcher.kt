/*
 * After each edit, checks the login ID field against a code pattern and stores the result on the
 * owner, then refreshes the owner's button state.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

class ProfileTextWatcher(private val owner: LoginActivity2) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val activity = owner
        // The text comes from the binding's secondItem, not from the editable argument.
        val id = ViewHelper.matchesCodePattern(owner.getBinding().secondItem.getInputText())
        activity.setIdValid(id)
        // This runs after setIdValid, so the new flag is already stored.
        owner.invokeUpdateButtonState()
    }
}
