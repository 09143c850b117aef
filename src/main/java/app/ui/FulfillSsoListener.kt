/*
 * Passes the result of an SSO request to the presenter's view. Both callbacks first dismiss the
 * progress loading. Success then opens the fulfil page at the redirect URL, and failure shows the
 * status code's popup message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface

class FulfillSsoListener(private val presenter: SsoUpgradePresenter) : OrcaMemberInterface.OnOrcaGetSsoListener {
    override fun onSuccess(redirectUrl: String) {
        presenter.view.dismissProgressLoading()
        presenter.view.showMbsFulFillPage(redirectUrl)
    }

    override fun onError(statusCode: MMOStatusCode) {
        presenter.view.dismissProgressLoading()
        presenter.view.showErrorDialog(statusCode.validPopupMessage)
    }
}
