/*
 * Handles the result of a resend request for its RegistrationActivity2 owner. On success it tracks
 * an empty OTP event, reports a click if a resend button exists, and then calls requestOtp on the
 * owner. On failure it logs and reports the message, shows a popup with resource-based title and
 * button text, restores the code input background and sets the logo's visibility.
 */
package app.ui;

import android.widget.ImageView;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.google.gson.reflect.TypeToken;

class ResendCallback extends RestfulCallback<Void> {
    final RegistrationActivity2 owner;

    ResendCallback(RegistrationActivity2 registrationActivity2, TypeToken typeToken) {
        super(typeToken);
        this.owner = registrationActivity2;
    }

    @Override
    public void onSuccess(Void result) {
        this.owner.dismissProgressBar();
        this.owner.trackOtpEvent("");
        if (this.owner.resendButton != null) {
            Analytics.getInstance().trackEvent(new ClickEvent4(this.owner.resendButton.getText().toString()));
        }
        // This runs last, after the progress bar is dismissed and the click is tracked.
        this.owner.requestOtp();
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        this.owner.dismissProgressBar();
        this.owner.trackOtpEvent(statusCode.getValidMessage());
        Analytics.getInstance().trackError(new RedeemErrorException(statusCode.getValidMessage()));
        RegistrationActivity2 registrationActivity2 = this.owner;
        int titleKey = ~1412726782 & 0x7c15914 | ~130111764 & 0x54347ffe;
        // (x | C) & (~x | ~C) is x ^ C, so the title's resource id comes from constants alone.
        String title = registrationActivity2.getString((titleKey | 0x2ce725c7) & (~titleKey | ~753345991));
        String validPopupMessage = statusCode.getValidPopupMessage();
        int key = KeySource.key();
        // The button text's resource id depends on KeySource.key() at runtime. The listener
        // returns true, and the last two arguments are null.
        registrationActivity2.showPopup(title, validPopupMessage, this.owner.getString(~628609676 & key | ~key & 0x2577d28c),
                unused -> true, null, null);
        ViewHelper.INSTANCE.setViewBackground(this.owner.otpInputLayout, ViewHelper.INSTANCE.getThemeDrawable());
        ImageView logo = this.owner.logoView;
        int seed = NativeSeedHolder.intSeed();
        // The visibility value is the runtime seed XORed with a constant.
        logo.setVisibility(~-885200196 & seed | ~seed & 0xcb3ceabc);
    }
}
