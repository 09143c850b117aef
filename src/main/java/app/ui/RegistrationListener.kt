package app.ui

import com.garvario.mymobione.membership.data.model.RegistrationForm

/**
 * Listener interface for registration events.
 * This interface extends ClickCallback with an onRegister callback method.
 */
interface RegistrationListener : ClickCallback {

    /**
     * Called when a registration event occurs.
     *
     * @param form The registration form.
     */
    fun onRegister(form: RegistrationForm)

    /** Posts [form] with the reCAPTCHA check's token. */
    fun register(form: RegistrationForm, recaptchaToken: String)

}
