package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.garvario.mymobione.data.response.policy.source.PolicyDataSource

/**
 * Take a [MemberTermsPresenter] instance as the reference of [PolicyDataSource.GetMemberTermsCallback]
 * to handle member terms loading result.
 */
internal class MemberTermsCallback(private val presenter: MemberTermsPresenter) :
        PolicyDataSource.GetMemberTermsCallback {

    /**
     * Show terms if loaded terms are not null; otherwise, show error(s).
     * Finally, stop refreshing.
     */
    override fun onSuccess(terms: ArrayList<MemberTermListItem>?) {
        if (terms != null) {
            presenter.memberTerms = terms

            // show terms
            presenter.view.showTerms(presenter.memberTerms)
            presenter.view.updateTerms(presenter.memberTerms)
        } else {
            presenter.clearMemberTerms() // terms is null; so clear loaded terms.

            // show error
            presenter.showError("", "")
        }

        // stop refreshing
        this.presenter.view.setLoading(false)
    }

    /**
     * Pass error info to show the error dialog, then stop refreshing.
     */
    override fun onFailure(errorCode: String?, errorMsg: String?) {
        // member terms load is fail; so clear loaded terms.
        this.presenter.clearMemberTerms()

        // show error
        this.presenter.showError(errorCode, errorMsg)

        // stop refreshing
        this.presenter.view.setLoading(false)
    }
}
