/*
 * Handles an OTP request result for LoginPresenterImpl. It closes the loading dialog first on both
 * paths, then either reports a message or passes the Otp to the view.
 */
package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

class OtpCallback extends RestfulCallback<Otp> {
    final LoginPresenterImpl outer;

    OtpCallback(LoginPresenterImpl outer, TypeToken token) {
        super(token);
        this.outer = outer;
    }

    @Override
    public void onSuccess(Otp otp) {
        outer.view.dismissLoadingProgressDialog();
        // An Otp without an auth code is treated as a failure and shows a default MMOStatusCode.
        if(otp.getAuthCode() == null) {
            outer.view.showMessage(new MMOStatusCode());
        } else {
            outer.view.showOtpResult(otp);
        }
    }

    @Override
    public void onFailure(MMOStatusCode statusCode) {
        outer.view.dismissLoadingProgressDialog();
        outer.view.showMessage(statusCode);
    }
}
