package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.google.gson.reflect.TypeToken;

/**
 * Presenter type token.
 */
class VerifyTypeToken extends TypeToken<BasicRestfulObjectResponse<Void>> {
	/**
	 * Owning presenter.
	 */
	final PagePresenter owner;

    /**
     * Constructor for VerifyTypeToken.
     */
    VerifyTypeToken(PagePresenter owner_) {
        owner = owner_;
    }
}
