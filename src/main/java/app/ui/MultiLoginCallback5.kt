/*
 * Handles the multi-login reply. On success, the session is logged in and VIP status is then
 * fetched. On failure, the status code is posted as the validation result, wrapped in LazyValue.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.membership.data.MMOUser as MultiLoginUser

internal class MultiLoginCallback5(
    private val owner: VipViewModel,
    private val loginId: String,
    type: MultiLoginUserTypeToken
) : RestfulCallback<MultiLoginUser>(type) {

    override fun onSuccess(user: MultiLoginUser) {
        // The session is set before the VIP fetch, and that fetch uses the new session token.
        SessionManager2.onLogin(user.toUser(loginId))
        owner.callFetchVipStatus(
            user.sessionToken,
            VipStatusCallback2(loginId, owner)
        )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        owner.validationResultSource.value = LazyValue(StatusResult(statusCode))
    }
}
