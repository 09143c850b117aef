/*
 * Completes ProfileUpgradePresenter's SSO request on the presenter's view. Both outcomes first
 * hide the progress loading; success then opens the fulfil page with the redirect URL, and failure
 * shows the status code's popup message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface

/**
 * SSO回調
 */
class SsoLoginCallback(
    private val host: ProfileUpgradePresenter
) : OrcaMemberInterface.OnOrcaGetSsoListener {
    override fun onSuccess(redirectUrl: String) {
        host.view.dismissProgressLoading()
        host.view.showMbsFulFillPage(redirectUrl)
    }

    /**
     * Only the popup text from getValidPopupMessage reaches the user.
     */
    override fun onError(statusCode: MMOStatusCode) {
        host.view.dismissProgressLoading()
        host.view.showErrorDialog(statusCode.getValidPopupMessage())
    }
}
