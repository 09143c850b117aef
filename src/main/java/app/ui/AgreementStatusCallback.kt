package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.AgreementStatus

class AgreementStatusCallback(
    private val presenter: Broker,
    private val weakErrorCallback: ErrorCallback,
    private val serviceAgreementId: String,
    typeToken: AgreementStatusToken
) : RestfulCallback<AgreementStatus>(typeToken) {

    override fun onSuccess(response: AgreementStatus) {
        if (response.shouldShowAgreementDialog) {
            Broker.showAgreementDialog(presenter, weakErrorCallback)
        } else {
            Broker.skipAgreementDialog(presenter, serviceAgreementId, weakErrorCallback)
        }
    }

    override fun onFailure(code: MMOStatusCode) {
        weakErrorCallback.onError(code)
    }
}
