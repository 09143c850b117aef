/*
 * Receives the outcome of a push token request: the token on success, or a bare error signal.
 */
package app.ui

import org.json.JSONException

interface PushTokenCallback {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        JSONException::class
    )
    fun onSuccess(pushToken: String)
    fun onError()
}
