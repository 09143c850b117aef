package app.ui;

import com.android.volley.VolleyError;
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.basic.MMOStatusCode;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * The security upgrade's phone check for its page (OtpView): asks for an OTP for the member, then
 * verifies the code typed with the OTP's auth code. The parameter names are hidden strings; a
 * request that cannot be sent fails as one that got no answer.
 */
class LoginPresenterImpl implements LoginCallback {
    private static final String PARAM_ID = "";
    private static final String PARAM_OTP = "";
    private static final String PARAM_AUTH_CODE = "";

    final OtpView view;

    LoginPresenterImpl(OtpView view) {
        this.view = view;
        view.setPresenter(this);
    }

    /** Asks for an OTP for member {@code id}. */
    @Override
    public void showMessage(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_ID, id);
        send(params, new OtpCallback(this, new TypeToken<BasicRestfulObjectResponse<Otp>>() {
        }));
    }

    /** Verifies the {@code otp} typed for member {@code id} with the OTP's {@code authCode}. */
    @Override
    public void showDialog(String id, String otp, String authCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_ID, id);
        params.put(PARAM_OTP, otp);
        params.put(PARAM_AUTH_CODE, authCode);
        send(params, new RestfulCallback<Void>(new VoidResponseToken(this)) {
            @Override
            public void onSuccess(Void response) {
                view.dismissLoadingProgressDialog();
                view.onComplete();
            }

            @Override
            public void onFailure(MMOStatusCode statusCode) {
                view.dismissLoadingProgressDialog();
                view.showFatalError(statusCode);
            }
        });
    }

    private void send(HashMap<String, String> params, JsonResponseHandler handler) {
        view.showLoadingProgressDialog();
        try {
            ViewBinders2.INSTANCE.getInstance().getService().notifyWithMap(params, handler, 1);
        } catch (Exception e) {
            handler.onErrorResponse(new VolleyError(e));
        }
    }
}
