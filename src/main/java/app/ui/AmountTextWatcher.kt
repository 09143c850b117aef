package app.ui

import android.text.Editable
import android.text.TextWatcher

/** Hands the points the member types on the statement-credit detail to its presenter. */
class AmountTextWatcher(private val fragment: StatementCreditDetailFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.presenter?.onPointsInput(s?.toString() ?: "")
    }
}
