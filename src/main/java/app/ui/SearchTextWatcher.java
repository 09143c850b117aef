/*
 * On every text change, sets the owner's otpRequested flag, shows or hides the logo and enables or
 * disables the resend button to match.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

class SearchTextWatcher implements TextWatcher {
    final RegistrationActivity2 owner;

    SearchTextWatcher(RegistrationActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        int visibility = 0;
        int lengthMask = ~1633071649 & 0x829d47f | ~136959103 & 0x6156b221;
        // otpRequested is true only when the length equals one computed value; any shorter or
        // longer text clears it.
        owner.otpRequested = length == ((lengthMask | 0x697f6658) & (~lengthMask | ~1769956952));
        ImageView logo = owner.logoView;
        if (!owner.otpRequested) {
            int seed = MersenneTwister.nextInt();
            // While the flag is false, the logo's visibility is a seed XOR a constant instead of
            // 0, which is View.VISIBLE.
            visibility = ~2017359718 & seed | ~seed & 0x783e7766;
        }
        logo.setVisibility(visibility);
        // The resend button is enabled exactly when otpRequested is true.
        owner.resendButton.setEnabled(owner.otpRequested);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
