/*
 * Handles the reply to an OTP submission by posting the outcome, wrapped in a LazyValue, to the
 * registration view model's submitResultLive.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal class OtpVerifyCallback(
    typeToken: VoidResponseType2,
    private val viewModel: RegistrationViewModel,
    private val otp: String
) : RestfulCallback<Void>(typeToken) {
    override fun onFailure(statusCode: MMOStatusCode) {
        // A retryable code raises the view model's retry count by one. When the count equals the
        // limit, LoadingItem is posted; otherwise the code is posted as StatusCodeHolder5.
        if (RegistrationViewModel.retryableStatusCodes().contains(statusCode.validCode)) {
            viewModel.setRetryCount(viewModel.getRetryCount() + 1)
            // retry limit derived from a runtime value
            if (viewModel.getRetryCount() == (RuntimeKey.value() xor (((-1314633077).inv() and 0x7a98a030) or (2056822832.inv() and 0xb1a44a8b.toInt())))) {
                viewModel.submitResultLive.value = LazyValue(LoadingItem)
                return
            }
            viewModel.submitResultLive.value = LazyValue(StatusCodeHolder5(statusCode))
            return
        }
        // A code that cannot be retried is posted as ApiStatus and leaves the retry count as it
        // was.
        viewModel.submitResultLive.value = LazyValue(ApiStatus(statusCode))
    }

    override fun onSuccess(data: Void) {
        // Only a successful check stores the OTP in the registration form, and this happens before
        // EmptyState17 is posted.
        viewModel.updateRegistrationForm { it.copy(otp = this@OtpVerifyCallback.otp) }
        viewModel.submitResultLive.value = LazyValue(EmptyState17)
    }
}
