/*
 * Handles the result of a member login request. On success it converts the returned user with the
 * login type, clears the security-upgrade user record, starts the session and then requests VIP
 * status with the session token. On failure it hides loading and shows the status message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.data.user.UserUtil
import com.garvario.mymobione.membership.data.MMOUser

internal class MemberLoginCallback(
    private val type: String,
    private val parent: CouponPresenter2,
    messageKey: MMOUserResponseType
) : RestfulCallback<MMOUser>(messageKey) {

    override fun onSuccess(user: MMOUser) {
        val property = type
        val property2 = user
        val toUserMethod = property2.toUser(property)
        val property3 = UserUtil.getInstance()
        // The stored security-upgrade user is cleared before the session starts with the converted
        // user.
        property3.clearUser4SecurityUpgrade()
        val property4 = SessionManager2
        property4.onLogin(toUserMethod)
        val property5 = MMOUserVipRepository
        val sessionToken = property2.sessionToken
        val listener = VipStatusCompletionListener(parent)
        // Loading is not dismissed on this path; completion goes to the listener, which holds the
        // presenter.
        val method = property5.getMemberVipStatusAndSetToken(sessionToken, listener)
        return
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        val property = parent
        val property2 = property.view
        // Loading is dismissed before the message is shown.
        property2.dismissLoading()
        val property3 = parent
        val property4 = property3.view
        val property5 = statusCode
        val validMessage = property5.validMessage
        property4.showMessage(validMessage)
        return
    }
}
