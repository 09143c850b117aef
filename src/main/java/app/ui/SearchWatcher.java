package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The registration form's ID field watcher: an ID of the field's full length (its filter allows 10
 * characters) goes to the new-member check; until that answers the ID is not valid.
 */
class SearchWatcher implements TextWatcher {
    private static final int ID_LENGTH = 10;
    final RegistrationActivity3 host;

    SearchWatcher(RegistrationActivity3 host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        host.skipFocusCheck = false;
        host.idValid = false;
        if (s.length() == ID_LENGTH) {
            host.sendRegistration();
        }
        host.updateSubmitState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
