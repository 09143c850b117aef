/*
 * Subclasses Gson's TypeToken so the generic type BasicRestfulObjectResponse of Otp is kept past
 * erasure and can be handed to Gson for parsing.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.garvario.mymobione.data.response.login.Otp;
import com.google.gson.reflect.TypeToken;

class OtpResponseTypeToken2 extends TypeToken<BasicRestfulObjectResponse<Otp>> {
    final RegistrationActivity2 owner;

    OtpResponseTypeToken2(RegistrationActivity2 owner2) {
        this.owner = owner2;
    }
}
