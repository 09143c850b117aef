/*
 * Handles the reply to a forget-password REST call for ForgetPasswordActivity. On success it
 * dismisses the progress bar and reads a ForgetPasswordPageSource and a string from the activity's
 * intent under extra keys decoded at run time. It then builds the next intent from them together
 * with the account id and the input field's text, and starts that screen. On failure it dismisses
 * the progress bar, shows a popup with the status code's message, sets an error text and logs the
 * message through Analytics.
 */
package app.ui;

import android.content.Intent;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource;
import com.google.gson.reflect.TypeToken;

class ForgetPasswordCallback extends RestfulCallback<Void> {

    final ForgetPasswordActivity activity;

    ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity, TypeToken typeToken) {
        super(typeToken);
        this.activity = forgetPasswordActivity;
    }

    @Override
    public void onSuccess(Void none) {
        this.activity.dismissProgressBar();
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        Intent intent = forgetPasswordActivity.getIntent();
        int sourceMask = ~1086688916 & 0x40c58dec | ~1086688748 & 0x40c58e94;
        int sourceSalt = (0x7e7382ca | 0x7e73d820) & (~2121499338 | ~2121521184);
        int firstSeed = KeySeed.value();
        int secondSeed = KeySeed.value();
        // The extra is cast to ForgetPasswordPageSource, so an extra of another type throws
        // ClassCastException, while an absent one passes null on.
        ForgetPasswordPageSource pageSource = (ForgetPasswordPageSource) intent.getSerializableExtra(ViewBindingUtils.decodeString("",
                (short) ((firstSeed | sourceMask) & (~firstSeed | ~sourceMask)), (short) (~sourceSalt & secondSeed | ~secondSeed & sourceSalt)));
        Intent extrasIntent = this.activity.getIntent();
        int salt = SaltSeed.value();
        int keyBase = (0x43f18d86 | 0x278e2f3a) & (~1139903878 | ~663629626);
        int keyMask = ~keyBase & salt | ~salt & keyBase;
        int offsetBase = (0x683dfd2b | 0x23cfa387) & (~1748892971 | ~600810375);
        int offsetMask = (offsetBase | 0xb40dfe95) & (~offsetBase | ~-1274151275);
        int firstMaskSeed = MaskSeed.value();
        int secondMaskSeed = MaskSeed.value();
        Intent nextIntent = new ForgetPasswordIntents(null).buildIntent(forgetPasswordActivity, pageSource,
                extrasIntent.getStringExtra(BindingFactory8.decryptString("",
                        (short) ((firstMaskSeed | keyMask) & (~firstMaskSeed | ~keyMask)), (short) (~offsetMask & secondMaskSeed | ~secondMaskSeed & offsetMask))),
                this.activity.getAccountId(),
                this.activity.inputField.getText().toString());
        // Any exception from cleanExpired is swallowed so the next screen still opens.
        try {
            TaskRegistry.cleanExpired();
        } catch (Exception ex) {

        }
        this.activity.startActivity(nextIntent);
    }

    @Override
    public void onFailure(MMOStatusCode mMOStatusCode) {
        this.activity.dismissProgressBar();
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        // The title and button texts are string resources whose ids are computed at run time; the
        // message comes from the status code.
        forgetPasswordActivity.showPopup(forgetPasswordActivity.getString((~32966902 & 0x2752b7a | ~41233274 & 0x1f708f6) ^ 0x7c902219), mMOStatusCode.getValidPopupMessage(), this.activity.getString(SplitMixRandom.nextInt() ^ (0xe712a38 | 0x3bfa23b7) & (~242297400 | ~1006248887)), anyView -> true, null, null);
        int errorBase = (0x596c0c00 | 0x64ae7c27) & (~1500253184 | ~1689156647);
        this.activity.errorText.setText(this.activity.getString((errorBase | 0x42d0730b) & (~errorBase | ~1120957195)));
        Analytics.getInstance().logMessage(mMOStatusCode.getValidMessage());
    }
}
