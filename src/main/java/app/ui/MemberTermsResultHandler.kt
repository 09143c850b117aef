/*
 * Adapts the PolicyDataSource member-terms callback to MemberTermCallback: on success it passes on
 * only the first term, and it reports an empty result or a failure as an error.
 */
package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.garvario.mymobione.data.response.policy.source.PolicyDataSource

import java.util.ArrayList

// 會員條款查詢的回呼，將結果轉交給 MemberTermCallback。
class MemberTermsResultHandler(
    private val target: MemberTermCallback
) : PolicyDataSource.GetMemberTermsCallback {

    // 根據傳回的條款清單，決定要通知條款載入成功或錯誤。
    override fun onSuccess(memberTerms: ArrayList<MemberTermListItem>?) {
        // A null or empty list is reported as an error with no code or message, so memberTerms[0]
        // below is reached only when at least one item exists.
        if (memberTerms.isNullOrEmpty()) {
            target.onTermsError(null, null)
            return
        }
        target.onTermsLoaded(false, memberTerms[0])
    }

    override fun onFailure(errorCode: String?, errorMsg: String?) {
        target.onTermsError(errorCode, errorMsg)
    }
}
