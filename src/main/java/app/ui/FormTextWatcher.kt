/*
 * Keeps the transfer form's filled flag current as the user types: each text change first runs the
 * parent auto-advance behavior, then checks that all five segments are complete and refreshes the
 * submit state.
 */
package app.ui

import android.widget.EditText

class FormTextWatcher internal constructor(
    primaryInput: EditText,
    nextInput: EditText,
    private val form: TransferFormActivity
) : AutoAdvanceTextWatcher(primaryInput, nextInput) {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        // Every input field holds four characters when complete.
        val segmentLength = 4
        // The changed field's own text fills the first slot of the check and the other four come
        // from the form's binding; for example, lengths 4, 4, 4, 3, 4 give false.
        TransferFormActivity.setFieldsFilled(
            form,
            text.length == segmentLength &&
                TransferFormActivity.getBinding(form).secondInput.text.length == segmentLength &&
                TransferFormActivity.getBinding(form).thirdInput.text.length == segmentLength &&
                TransferFormActivity.getBinding(form).fourthInput.text.length == segmentLength &&
                TransferFormActivity.getBinding(form).fifthInput.text.length == segmentLength
        )
        // Runs after the flag is set, so the submit state reflects this keystroke.
        TransferFormActivity.refreshSubmitState(form)
    }
}
