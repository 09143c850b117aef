/*
 * Handles the agreement-status reply. When a dialog must be shown, it forwards the error callback
 * on the tracked path. Otherwise it takes the plain path with the presenter and agreement id.
 * Failures go straight to the error callback.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.AgreementStatus

class AgreementStatusCallback(
    private val presenter: Broker,
    private val weakErrorCallback: ApiCallback,
    private val serviceAgreementId: String?,
    typeToken: AgreementStatusToken
) : RestfulCallback<AgreementStatus>(typeToken) {

    override fun onSuccess(response: AgreementStatus) {
        if (response.shouldShowAgreementDialog) {
            Broker.forwardTracked(weakErrorCallback)
        } else {
            Broker.forwardPlain(presenter, serviceAgreementId, weakErrorCallback)
        }
    }

    override fun onFailure(code: MMOStatusCode) {
        weakErrorCallback.onError(code)
    }
}
