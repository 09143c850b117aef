/*
 * Handles the login result during registration. On success it builds a user from the response and
 * the form id, then records it in SessionManager2 and reports it with the session token. On
 * failure it posts the status to registerResultLive.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.membership.data.MMOUser
import java.util.Locale

class UserLoginCallback(type: MMOUserResponseType, private val viewModel: RegistrationViewModel) :
    RestfulCallback<MMOUser>(type) {
    override fun onSuccess(response: MMOUser) {
        // Locale.ROOT keeps the uppercased id independent of the device locale.
        val user = response.toUser(
            viewModel.registrationForm.id.uppercase(
                Locale.ROOT
            )
        )
        SessionManager2.onLogin(user)
        SessionManager2.clearLocalData()
        viewModel.userVipResultLive(user, response.sessionToken)
    }

    override fun onFailure(status: MMOStatusCode) {
        viewModel.registerResultLive
            .setValue(LazyValue(StatusHolder(status)))
    }
}
