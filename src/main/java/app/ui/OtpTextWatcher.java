/*
 * Watches the phone field of RegistrationActivity3 and writes the result of a length check into
 * the owner's phoneValid. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class OtpTextWatcher implements TextWatcher {
    final RegistrationActivity3 owner;

    OtpTextWatcher(RegistrationActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = owner.phoneInput.getText().length();
        int key = MixKey.get();
        // (k | c) & (~k | ~c) is k XOR c, and that gives the required length. phoneValid is true
        // only when the length matches it exactly, so both shorter and longer input count as
        // invalid.
        owner.phoneValid = length == ((key | 0x5a65d230) & (~key | ~1516622384));
        if (owner.phoneValid) {
            // Clears the error only when the input is valid. An invalid length leaves any existing
            // error text in place.
            owner.setErrorText(owner.phoneErrorView, "", owner.phoneInput);
        }
        // Runs on every change, whether the input is valid or not, so the submit state always
        // reflects the latest phoneValid.
        owner.updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
