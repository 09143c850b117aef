/*
 * SearchTextWatcher2 reacts to each text edit in a RegistrationActivity3 field by clearing the
 * skip flag, removing the name error when validation passes and then recomputing the submit state.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher2 implements TextWatcher {
    final RegistrationActivity3 host;

    SearchTextWatcher2(RegistrationActivity3 host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // skipFocusCheck is cleared on every edit, before validation runs.
        host.skipFocusCheck = false;
        if (host.validateName()) {
            // The error is cleared only when validateName returns true; when it returns false any
            // existing error message stays as it is.
            host.showNameError("");
        }
        // This runs whether or not validation passed, so the submit state tracks every change to
        // the text.
        host.updateSubmitState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
