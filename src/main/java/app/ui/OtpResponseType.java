/*
 * Subclassing TypeToken records the full generic type BasicRestfulObjectResponse<Otp>, so Gson can
 * deserialize into it despite type erasure.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

class OtpResponseType extends TypeToken<BasicRestfulObjectResponse<Otp>> {

  final ForgetPasswordActivity activity;

  OtpResponseType(ForgetPasswordActivity forgetpasswordactivity) {
    activity = forgetpasswordactivity;
  }
}
