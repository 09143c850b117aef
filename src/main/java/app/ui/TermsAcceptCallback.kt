/*
 * Updates the member-terms view after an accept-terms request. Success reports acceptance and
 * refreshes the terms; failure shows the status popup message, refreshes and re-renders the terms.
 * Both paths end by clearing the loading state.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.source.PolicyDataSource

class TermsAcceptCallback internal constructor(internal val owner: MemberTermsPresenter) : PolicyDataSource.AcceptMemberTermsCallback {

    override fun onSuccess() {
        viewOf(owner).onTermsAccepted()
        viewOf(owner).updateMemberTerms(memberTermsOf(owner))
        viewOf(owner).setLoading(false)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewOf(owner).showPopupMessage(statusCode.validPopupMessage)
        viewOf(owner).updateMemberTerms(memberTermsOf(owner))
        viewOf(owner).renderMemberTerms(memberTermsOf(owner))
        viewOf(owner).setLoading(false)
    }

}
