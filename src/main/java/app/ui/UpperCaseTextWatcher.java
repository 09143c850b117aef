/*
 * Watches the invite code field of a RegistrationActivity3, forcing its text to upper case and
 * sending a registration once eight upper-case characters are present. afterTextChanged replaces
 * text that has lower-case letters with its upper-case form, which makes onTextChanged run again
 * on the converted text. At any other length, onTextChanged resets the owner's form state, hides
 * the status icon, clears the error and refreshes the submit button.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garvario.mymobione.utils.GarvarioLogger;

import java.util.Locale;

class UpperCaseTextWatcher implements TextWatcher {
    final RegistrationActivity3 owner;

    UpperCaseTextWatcher(RegistrationActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        RegistrationActivity3 registrationActivity1 = owner;
        // Cleared on every change, whatever the length.
        registrationActivity1.skipFocusCheck = false;
        StringBuilder builder = new StringBuilder();
        // Log prefix: each code point is lowered by a shift plus its index and by an offset from
        // RandomSource.getSeedInt(); the current length is appended after it.
        int seed = SeedGenerator.intSeed();
        int seedKey = 0x4135de0c ^ 0x254a39dc;
        int offsetKey = 0x5180d7ef ^ 0x5f5dc927 ^ 0xf122beef;
        short shift = (short) (RandomSource.getSeedInt() ^ (seedKey ^ seed));
        short offset = (short) (RandomSource.getSeedInt() ^ offsetKey);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[index] = codec.fromValue(codec.toValue(c) - (shift + index) - offset);
            index++;
        }
        GarvarioLogger.logd(builder.append(new String(chars, 0, index)).append(charSequence.length()).toString());
        int length = 8;
        // At length 8 nothing else runs, so formReady, the icon, the error and the submit state
        // keep their previous values whether or not the code is sent.
        if (charSequence.length() == length) {
            // afterTextChanged writes a lower-case code again in upper case, which comes back here: that one goes out
            if (charSequence.toString().equals(charSequence.toString().toUpperCase(Locale.ROOT))) {
                registrationActivity1.sendRegistrationFor(registrationActivity1.inviteCodeInput.getText().toString());
            }
            return;
        }
        // formReady is true only for an empty field; every other length except 8 sets it false.
        registrationActivity1.formReady = charSequence.length() == 0;
        owner.idStatusIcon.setVisibility(View.GONE);
        owner.showInviteCodeError("");
        owner.updateSubmitState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String obj = editable.toString();
        if (!obj.equals(obj.toUpperCase(Locale.ROOT))) {
            String upperCase = obj.toUpperCase(Locale.ROOT);
            owner.inviteCodeInput.setText(upperCase);
        }
        // Runs on every change, including the nested one caused by setText, and keeps the cursor
        // at the end after the replacement.
        owner.inviteCodeInput.setSelection(owner.inviteCodeInput.getText().length());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
