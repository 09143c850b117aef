/*
 * Subclassing TypeToken lets Gson read the full generic type BasicRestfulObjectResponse<Void> from
 * the superclass signature.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.google.gson.reflect.TypeToken;

class VoidResponseToken extends TypeToken<BasicRestfulObjectResponse<Void>> {
    final LoginPresenterImpl presenter;


    VoidResponseToken(LoginPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
