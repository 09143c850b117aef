/*
 * Relays a login result from the registration flow. Success hands off to RegistrationActivity and
 * records a logged-in state. An error shows a popup with the status code's message and records a
 * logged-out state. onComplete only ends loading, which neither result method does.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.MersenneTwister as SaltKey

class LoginResultCallback(private val activity: RegistrationActivity) : ResultCallback2 {

    override fun onSuccess(token: String) {
        RegistrationActivity.handleLoginSuccess(activity)
        AnalyticsTracker.getTracker().setLoggedIn(true)
        BroadcastListener.getInstance().setLoginResult(true)
    }

    override fun onError(statusCode: Int?, message: String) {
        // When statusCode is null, MMOStatusCode receives a null string.
        activity.showPopup(
            null,
            MMOStatusCode(statusCode?.toString()).validPopupMessage,
            activity.getString(SaltKey.salt() xor 0x72c77d8),
            AcceptAllViewFilter(),
            null,
            null
        )
        AnalyticsTracker.getTracker().setLoggedIn(false)
        BroadcastListener.getInstance().setLoginResult(false)
    }

    override fun onComplete() {
        RegistrationActivity.finishLoading(activity)
    }
}
