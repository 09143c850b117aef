/*
 * Handles the OTP request for registration. On success it stores the returned auth code in the
 * form, using an empty string when it is null, and emits the form's phone number. On failure it
 * emits the status code through the same LiveData.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.login.Otp

class OtpRequestCallback2(
    token: OtpResponseTypeToken3,
    val viewModel: RegistrationViewModel
) : RestfulCallback<Otp>(token) {
    override fun onSuccess(data: Otp) {
        viewModel.updateRegistrationForm { it.copy(imageCode = data.authCode ?: "") }
        viewModel.loginResultLive.value =
            LazyValue(PhoneNumber(viewModel.registrationForm.phone))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.loginResultLive.value = LazyValue(ErrorCodeWrapper(statusCode))
    }
}
