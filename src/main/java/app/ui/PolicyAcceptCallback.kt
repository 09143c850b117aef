/*
 * Handles the result of accepting member terms for the exchange presenter. Success marks the
 * policy accepted on the user, swaps the loading indicator and retries. Failure hides loading and
 * shows the error's code and message.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.source.PolicyDataSource

class PolicyAcceptCallback(private val fragment: ExchangePresenter2) : PolicyDataSource.AcceptMemberTermsCallback {

    override fun onSuccess() {
        MainApplication.getInstance().user.setFpcPolicyAccepted()
        fragment.view.hideLoading()
        fragment.view.showLoading3()
        fragment.onRetry()
    }

    override fun onFailure(errorStatus: MMOStatusCode) {
        fragment.view.hideLoading()
        fragment.view.showConfirmDialog(errorStatus.validCode, errorStatus.validMessage)
    }
}
