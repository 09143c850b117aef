/*
 * Captures the generic type of a response wrapper around Void for Gson, which needs a TypeToken
 * subclass because generic types are erased at runtime. It keeps a reference to the creating
 * ForgetPasswordActivity.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.google.gson.reflect.TypeToken;

class VoidResponseToken2 extends TypeToken<BasicRestfulObjectResponse<Void>> {
    final ForgetPasswordActivity owner;

    VoidResponseToken2(ForgetPasswordActivity forgetPasswordActivity) {
        this.owner = forgetPasswordActivity;
    }
}
