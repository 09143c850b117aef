/*
 * Adapts a RestfulCallback for an FPCAgreement request to the presenter: a successful result goes
 * to onAgreementLoaded, and a failure's status code goes to onError.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.FPCAgreement
import com.google.gson.reflect.TypeToken

internal class AgreementCallback(private val presenter: ApiCallback, cg: FpcAgreementResponseToken) :
    RestfulCallback<FPCAgreement>(cg) {

    public override fun onSuccess(agreement: FPCAgreement) {
        presenter.onAgreementLoaded(agreement)
    }

    public override fun onFailure(statusCode: MMOStatusCode) {
        presenter.onError(statusCode)
    }
}
