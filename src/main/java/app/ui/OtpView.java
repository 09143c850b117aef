package app.ui;

import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;

/** The security upgrade's phone check page as its presenter (LoginPresenterImpl) updates it. */
interface OtpView extends LoadingView<LoginCallback> {
    void showOtpResult(Otp otp);

    void onComplete();

    void showMessage(MMOStatusCode stateCode);

    void showFatalError(MMOStatusCode code);
}
