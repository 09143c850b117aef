/*
 * Gson type token that captures the generic type BasicRestfulObjectResponse<Void> by subclassing,
 * and that also keeps a reference to the registration activity that creates it.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.google.gson.reflect.TypeToken;

/**
 * RegistrationActivity2 type token.
 */
class PresenterTypeToken extends TypeToken<BasicRestfulObjectResponse<Void>> {
	/**
	 * Owning activity.
	 */
	final RegistrationActivity2 owner;

    /**
     * Constructor for PresenterTypeToken.
     */
    PresenterTypeToken(RegistrationActivity2 owner_) {
        owner = owner_;
    }
}
