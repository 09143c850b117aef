/*
 * Relays the SSO lookup result to the presenter's view. Both outcomes dismiss the loader first,
 * then either open the account page at the redirect URL or show the status code's popup message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface

class SsoRedirectListener internal constructor(
    internal val owner: SsoUpgradePresenter
) : OrcaMemberInterface.OnOrcaGetSsoListener {

    override fun onSuccess(redirectUrl: String) {
        owner.view.dismissProgressLoading()
        owner.view.showMbsAccountPage(redirectUrl)
    }

    override fun onError(statusCode: MMOStatusCode) {
        owner.view.dismissProgressLoading()
        owner.view.showErrorDialog(statusCode.validPopupMessage)
    }
}
