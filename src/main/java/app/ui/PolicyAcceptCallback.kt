package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.source.PolicyDataSource

class PolicyAcceptCallback(private val fragment: ExchangePresenter2) : PolicyDataSource.AcceptMemberTermsCallback {

    override fun onSuccess() {
        MainApplication.getInstance().user.setFpcPolicyAccepted()
        ExchangePresenter2.viewOf(fragment).hideLoading()
        ExchangePresenter2.viewOf(fragment).onTermsAccepted()
        fragment.onRetry()
    }

    override fun onFailure(errorStatus: MMOStatusCode) {
        ExchangePresenter2.viewOf(fragment).hideLoading()
        ExchangePresenter2.viewOf(fragment).showError(errorStatus.code, errorStatus.message)
    }
}
