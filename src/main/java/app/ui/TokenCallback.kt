/*
 * Forwards a push token received on success to WebBridge.dispatch, together with the handler and
 * the forceRefresh flag fixed at construction.
 */
package app.ui

import org.json.JSONException

class TokenCallback(
    private val handler: WebBridge,
    private val forceRefresh: Boolean
) : PushTokenCallback {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        JSONException::class
    )
    override fun onSuccess(pushToken: String) {
        WebBridge.dispatch(handler, forceRefresh, pushToken)
    }

    override fun onError() {}
}
