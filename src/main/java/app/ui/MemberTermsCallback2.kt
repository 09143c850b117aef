/*
 * Turns a member-terms list response into a single result on the registration view model's
 * otpResultLive, for both success and failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.MemberTermListItem

class MemberTermsCallback2(type: MemberTermListResponseType, private val viewModel: RegistrationViewModel) : ListResponseHandler<MemberTermListItem>(type) {
    override fun onSuccess(data: List<MemberTermListItem>) {
        if (data.isEmpty()) {
            // An empty list counts as failure, so observers always get either a term or a status
            // code.
            onFailure(MMOStatusCode(null, null, 3, null))
            return
        }
        viewModel.otpResultLive.value = TermListItemWrapper(data[0])
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.otpResultLive.value = MmoStatusState2(statusCode)
    }
}
