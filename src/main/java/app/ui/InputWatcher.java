package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** The password reset's ID field watcher (ForgetPasswordActivity3): the form may be sent once an ID is typed. */
class InputWatcher implements TextWatcher {
    final ForgetPasswordActivity3 owner;

    InputWatcher(ForgetPasswordActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.isSubmitted = s.length() > 0;
        owner.submitButton.setEnabled(owner.isSubmitted);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
