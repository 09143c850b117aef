/*
 * Publishes the outcome of an inviter lookup to RegistrationViewModel.phoneEmpty, wrapped in a new
 * LazyValue each time. Success posts InviteDetails, pairing the inviter with the form's invite
 * code. Failure posts a StatementStatusResult holding the status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invite.Inviter

class InviterCallback2 internal constructor(
        messageType: InviterResponseType2,
        private val viewModel: RegistrationViewModel
) : RestfulCallback<Inviter>(messageType) {

    override fun onSuccess(inviter: Inviter) {
        viewModel.phoneEmpty.value = LazyValue(InviteDetails(inviter, viewModel.registrationForm.inviteCode))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.phoneEmpty.value = LazyValue(StatementStatusResult(statusCode))
    }
}
