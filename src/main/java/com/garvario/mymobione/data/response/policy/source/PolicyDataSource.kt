/*
 * Two callback contracts for the member terms' requests: the listing one gets the terms or a
 * failure's code and message as separate strings, while the acceptance one gets nothing on success
 * or the whole status code.
 */
package com.garvario.mymobione.data.response.policy.source

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.MemberTermListItem

/** The callbacks of the member terms' requests. */
interface PolicyDataSource {
    interface GetMemberTermsCallback {
        fun onSuccess(memberTerms: ArrayList<MemberTermListItem>?)
        fun onFailure(errorCode: String?, errorMsg: String?)
    }

    interface AcceptMemberTermsCallback {
        fun onSuccess()
        fun onFailure(statusCode: MMOStatusCode)
    }
}
