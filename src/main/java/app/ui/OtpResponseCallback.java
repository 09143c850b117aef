/*
 * Handles an Otp result for ForgetPasswordActivity, passing the TypeToken to the RestfulCallback
 * constructor. Both outcomes first dismiss the progress bar. On success, if both a phone and an
 * auth code are present, it stores them as extras on the activity's own intent and starts the
 * countdown; otherwise it shows a popup message.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

class OtpResponseCallback extends RestfulCallback<Otp> {
    final ForgetPasswordActivity view;

    OtpResponseCallback(ForgetPasswordActivity forgetPasswordActivity, TypeToken typeToken) {
        super(typeToken);
        this.view = forgetPasswordActivity;
    }

    @Override
    public void onSuccess(Otp otp) {
        this.view.dismissProgressBar();
        // Both values must be non-empty. A null or empty phone or auth code falls through to the
        // popup message from a new MMOStatusCode.
        if (!TextUtils.isEmpty(otp.getPhone()) && !TextUtils.isEmpty(otp.getAuthCode())) {
            Intent intent = this.view.getIntent();
            String phone = otp.getPhone();
            int phoneMask = (0x547bf7b9 | 0x43c83aad) & (~1417410489 | ~1137195693);
            short offset = (short) (KeyProvider.key() ^ (~397642535 & phoneMask | ~phoneMask & 0x17b38b27));
            short extra = (short) (KeyProvider.key() ^ (~1474050665 & 0x57dc5da7 | ~1474059687 & 0x57dc3a69));
            // The extra's key is built by decoding each code point of the literal with its
            // GlyphCodec, adding two key-derived offsets and its index, and re-encoding the
            // result.
            int[] keyChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int keyLength = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                keyChars[keyLength] = codec.encode(offset + keyLength + decoded + extra);
                keyLength++;
            }
            // getIntent returns the intent that started the activity, so the activity can later
            // read these extras through getIntent.
            intent.putExtra(new String(keyChars, 0, keyLength), phone);

            Intent authIntent = this.view.getIntent();
            String authCode = otp.getAuthCode();
            int authMask = (0xe739868 ^ 0x7416fb9b) ^ 0x7a65110b;
            short authShift = (short) (KeyProvider.key() ^ (0x68850482 | 0x68854ee5) & (~1753547906 | ~1753566949));
            int key = KeyProvider.key();
            authIntent.putExtra(KeyedStringDecoder.decode("", authShift, (short) (key ^ authMask)), authCode);
            this.view.startCountdown();
            // Returning here keeps the popup below from showing after a success.
            return;
        }
        this.view.showMessage(new MMOStatusCode().getValidPopupMessage());
    }

    @Override
    public void onFailure(MMOStatusCode mMOStatusCode) {
        this.view.dismissProgressBar();
        this.view.showMessage(mMOStatusCode.getValidPopupMessage());
    }
}
