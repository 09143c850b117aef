/*
 * Turns a new-member check into an Event posted on the view model's loginResult, carrying either
 * success or the failure status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.register.CheckCanBeNewMemberResult

internal class NewMemberCheckCallback(rhg: CheckNewMemberResultType, private val viewModel: RegistrationViewModel) : RestfulCallback<CheckCanBeNewMemberResult>(rhg) {
    override fun onSuccess(result: CheckCanBeNewMemberResult) {
        // A null duplicated-UUID value counts as false and is stored in isProcessing before being
        // posted.
        viewModel.isProcessing = result.getDuplicatedUUID() ?: false
        viewModel.loginResult.value = Event(SuccessResult(viewModel.isProcessing))
    }
    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.loginResult.value = Event(FailedResult(statusCode))
    }
}
