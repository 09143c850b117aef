/*
 * Gson type token that captures BasicRestfulObjectResponse<Void> as a runtime type and also keeps
 * the RegistrationActivity2 that created it.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.google.gson.reflect.TypeToken;

class BasicResponseTypeToken2 extends TypeToken<BasicRestfulObjectResponse<Void>> {
    final RegistrationActivity2 handler;
    
    BasicResponseTypeToken2(RegistrationActivity2 activity) {
        super();
        handler = activity;
    }
}
