package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** The redemption code's answer: the tree points it gives, or the failure that the presenter shows. */
class RedemptionResponseHandler(private val presenter: LoginPresenter, token: CallbackContext) : RestfulCallback<String>(token) {
    override fun onSuccess(response: String) = presenter.mView.showClaimRedemptionCode(response)

    override fun onFailure(statusCode: MMOStatusCode) = presenter.showErrorForCode(statusCode)
}
