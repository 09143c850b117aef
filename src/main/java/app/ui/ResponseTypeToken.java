/*
 * Gson type token that captures BasicRestfulObjectResponse<Void> for response parsing and keeps a
 * reference to its owning PagePresenter.
 */
package app.ui;

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse;
import com.google.gson.reflect.TypeToken;

class ResponseTypeToken extends TypeToken<BasicRestfulObjectResponse<Void>> {
    final PagePresenter owner;

    ResponseTypeToken(PagePresenter owner) {
        this.owner = owner;
    }
}
