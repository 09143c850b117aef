package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

/**
 * Callback of a request whose body is empty: the one MultiLoginDialog sends as it opens, which the
 * dialog does not wait on. MultiLoginCallback3 (the push token upload's) tells its listener instead.
 */
open class MultiLoginCallback(typeToken: TypeToken<BasicRestfulObjectResponse<Void>>) : RestfulCallback<Void>(typeToken) {

    constructor(typeToken: CallbackHandler, dialog: MultiLoginDialog) : this(typeToken)

    override fun onSuccess(result: Void) {
    }

    override fun onFailure(statusCode: MMOStatusCode) {
    }
}
