/*
 * Handles the result of an OTP request made from a forgot-password screen. Success builds and
 * starts the next forget-password step from the page source, an extra of the launching intent, the
 * typed input and the OTP's phone and auth code; failure shows the status code's popup message and
 * reports it to analytics.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource;
import com.google.gson.reflect.TypeToken;

class OtpCallback2 extends RestfulCallback<Otp> {
    final ForgetPasswordActivity3 activity;

    OtpCallback2(ForgetPasswordActivity3 readCapabilityActivity, OtpResponseTypeToken typeToken) {
        super(typeToken);
        this.activity = readCapabilityActivity;
    }

    @Override
    public void onSuccess(Otp otp) {
        // Both outcomes dismiss the progress bar first, so it never stays visible after a
        // response.
        this.activity.dismissProgressBar();
        Drawable placeholderDrawable = ViewHelper.INSTANCE.getPlaceholderDrawable();
        // A null drawable leaves the field's current background untouched.
        if (placeholderDrawable != null) {
            ViewHelper.INSTANCE.setViewBackground(this.activity.inputField, placeholderDrawable);
        }
        ForgetPasswordActivity3 readCapabilityActivity = this.activity;
        ForgetPasswordPageSource forgetPasswordPageSource = readCapabilityActivity.pageSource;
        Intent intent = this.activity.getIntent();

        // Decode the name of the intent extra that is passed on to the next screen.
        int nameMask = (~18285254 & 0x1c4c5683 | ~474764931 & 0x11702c6) ^ 0x1d5b7124;
        int intSeedValue = SeedGenerator.intSeed();
        int seedMask = ~-1344705819 & 0x34597645 | ~878278213 & 0xafd96ae5;
        // (a | b) & (~a | ~b) equals a ^ b, so offsetMask is the seed XORed with seedMask; ~a & b
        // | ~b & a below is the same XOR.
        int offsetMask = (intSeedValue | seedMask) & (~intSeedValue | ~seedMask);
        int nativeSeed = NativeSeedHolder.intSeed();
        short nameKey = (short) (~nameMask & nativeSeed | ~nativeSeed & nameMask);
        int nativeSeed2 = NativeSeedHolder.intSeed();
        short nameOffset = (short) (~offsetMask & nativeSeed2 | ~nativeSeed2 & offsetMask);
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CipherOperation operation = CipherOperation.forIndex(code);
            int maskedCode = operation.mask(code);
            // Each character subtracts the key plus its position, then the offset, so equal
            // characters at different positions decode differently.
            decoded[idx] = operation.unmask(maskedCode - (nameKey + idx) - nameOffset);
            idx++;
        }
        String decodedExtraName = new String(decoded, 0, idx);

        // Argument order matters: the launching intent's extra, then the typed field text, then
        // phone and auth code from the response.
        Intent forgetPasswordIntent = ForgetPasswordActivity.newIntent(readCapabilityActivity, forgetPasswordPageSource,
                intent.getStringExtra(decodedExtraName), this.activity.inputField.getText().toString(),
                otp.getPhone(), otp.getAuthCode());

        // Cleanup errors are swallowed so the next screen is still started.
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception ignored) {
        }
        readCapabilityActivity.startActivity(forgetPasswordIntent);
    }

    @Override
    public void onFailure(MMOStatusCode mMOStatusCode) {
        this.activity.dismissProgressBar();
        String validPopupMessage = mMOStatusCode.getValidPopupMessage();
        this.activity.showErrorPopup(validPopupMessage);
        Analytics.getInstance().trackError(validPopupMessage);
    }
}
