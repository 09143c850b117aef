/*
 * Subclasses Gson's TypeToken to capture BasicRestfulObjectResponse<Otp> at run time, so Gson
 * keeps the Otp type argument when deserializing.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

class OtpResponseTypeToken extends TypeToken<BasicRestfulObjectResponse<Otp>> {
    final ForgetPasswordActivity3 activity;

    OtpResponseTypeToken(ForgetPasswordActivity3 activity) {
        this.activity = activity;
    }
}
