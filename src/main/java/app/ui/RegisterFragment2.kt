package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvario.mymobione.R
import com.garvario.mymobione.membership.cubesso.Step

/**
 * The stepwise registration's first step: the member's phone, name and verification code go into
 * the form; the phone is verified by OTP next when the sign-on gave none, else the password comes next.
 */
class RegisterFragment2 : BaseScreen<RegisterInfoBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = RegisterInfoBinding.inflate(inflater, container)

    override val isReady: Boolean
        get() = readPhone().isNotEmpty() && requireBinding().secondCard.getInputText().isNotEmpty()

    override fun refreshContent() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.registrationForm
        requireBinding().firstCard.setInputText(form.phone)
        requireBinding().secondCard.setInputText(form.useName)
        showActionMessage(getString(R.string.registration_next)) {
            val next = if (viewModel.isPhoneEmpty()) Step.OTP else Step.PASSWORD
            viewModel.updateRegistrationForm { SetFormValueLambda(this).invoke(it) }
            viewModel.updateRegistrationForm { SetFormNameLambda(this).invoke(it) }
            viewModel.updateRegistrationForm { SetFormFieldLambda(this).invoke(it) }
            goToStep(next)
        }
    }

    fun readPhone() = requireBinding().firstCard.getInputText()

    fun readVerifyCode() = requireBinding().thirdCard.getInputText()
}
