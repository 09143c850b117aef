/*
 * Reacts to the result of an OTP request for its RegistrationActivity2 owner, writing straight
 * into that activity's fields. On success it saves the returned auth code and the phone number in
 * the registration form, clears the code input, shows a hint that embeds a partly masked phone
 * number, posts the owner's timeoutRunnable on a new Handler and reports a click. On failure it
 * logs and reports the popup message, restores the phone input background and shows the popup.
 */
package app.ui;

import android.view.View;
import android.os.Handler;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

class OtpRequestCallback extends RestfulCallback<Otp> {
    /**
     * Every UI and state change in both methods goes through this reference, and it is never
     * checked for null.
     */
    final RegistrationActivity2 owner;

    OtpRequestCallback(RegistrationActivity2 registrationActivity2, TypeToken typeToken) {
        super(typeToken);
        this.owner = registrationActivity2;
    }

    @Override
    public void onSuccess(Otp otp) {
        this.owner.dismissProgressBar();
        // The auth code from the response and the owner's phone number both go into the shared
        // registration form.
        this.owner.registrationForm.setOTPAUTHCODE(otp.getAuthCode());
        this.owner.registrationForm.setPHONE(this.owner.phoneNumber);
        this.owner.otpInput.setText("");
        // Phone number shown with a runtime-decoded part between its head and its tail
        StringBuilder builder = new StringBuilder();
        String phone = this.owner.phoneNumber;
        int headKey = 0x3edd0b4 ^ 0x3ce1929c;
        // headKey ^ 0x3f0c422c reduces to 4, so the first four characters are kept; a phone number
        // shorter than four characters throws StringIndexOutOfBoundsException.
        StringBuilder withHead = builder.append(phone.substring(0, (headKey | 0x3f0c422c) & (~headKey | ~1057767980)));
        int seed = RandomSource3.nextInt3();
        int mixKey = (0x575420b5 | 0x60c01ec5) & (~1465131189 | ~1623203525);
        int keyPart = ~mixKey & seed | ~seed & mixKey;
        int seed2 = RandomSource3.nextInt3();
        // This is seed2 ^ keyPart, truncated to a short.
        short key = (short) ((seed2 | keyPart) & (~seed2 | ~keyPart));
        int[] decoded = new int["Qx'KF ".length()];
        StringCursor cursor = new StringCursor("Qx'KF ");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CipherOperation op = CipherOperation.forIndex(ch);
            int value = op.mask(ch);
            short[] table = ShortLookup.values;
            short tableEntry = table[index % table.length];
            int doubledKey = key + key;
            // ^ binds more loosely than +, and (a & b) + (a | b) is a + b, so sum = tableEntry ^
            // (2 * key + index).
            int sum = tableEntry ^ (doubledKey & index) + (doubledKey | index);
            // This carry loop adds value to sum without using +.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            decoded[index] = op.unmask(sum);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        StringBuilder withMiddle = withHead.append(new String(decoded, 0, index));
        String phoneTail = this.owner.phoneNumber;
        int tailKey = (0x51b9c29c | 0x610f4f6b) & (~1371128476 | ~1628393323);
        // The start index reduces to 8, while the end comes from the runtime seed. The call throws
        // if that end is below 8 or past the string's length.
        String maskedPhone = withMiddle.append(phoneTail.substring((tailKey | 0x30b68dff) & (~tailKey | ~817270271),
                NativeSeedHolder.intSeed() ^ (0x44d7d03f | 0x8feb3a8d) & (~1154994239 | ~-1880409459))).toString();
        // The format string comes from a resource id computed from constants, and the masked phone
        // fills its placeholder.
        this.owner.otpHint.setText(String.format(this.owner.getString(~1735567339 & 0x1860a4df | ~408986847 & 0x6772a7eb), maskedPhone));
        this.owner.termsText.setVisibility(View.VISIBLE);
        // The counter is set before the runnable is posted, so the first run sees 90.
        this.owner.pendingCode = 90;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        this.owner.handler = new Handler();
        this.owner.handler.post(this.owner.timeoutRunnable);
        ViewHelper.INSTANCE.setViewBackground(this.owner.phoneInput, ViewHelper.INSTANCE.getPlaceholderDrawable());
        this.owner.trackPhoneEvent("");
        // The click is tracked only when the owner has a submit button.
        if (this.owner.submitButton != null) {
            Analytics.getInstance().trackEvent(new ClickEvent3(this.owner.submitButton.getText().toString()));
        }
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        String validPopupMessage = statusCode.getValidPopupMessage();
        this.owner.trackPhoneEvent(validPopupMessage);
        // The same popup message feeds the phone event, the error report and the popup below.
        Analytics.getInstance().trackError(new RedeemErrorException(validPopupMessage));
        this.owner.dismissProgressBar();
        // The placeholder background set on success is replaced by the theme background.
        ViewHelper.INSTANCE.setViewBackground(this.owner.phoneInput, ViewHelper.INSTANCE.getThemeDrawable());
        this.owner.showErrorPopup(validPopupMessage);
    }
}
