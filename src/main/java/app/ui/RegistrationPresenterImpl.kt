package app.ui

import com.android.volley.VolleyError
import com.garvario.mymobione.membership.data.model.RegistrationForm
import com.google.gson.Gson

/**
 * The registration's presenter: posts the form with the reCAPTCHA check's token through the app's
 * dispatcher; the member it answers goes to the screen once their VIP status is in. A request that
 * cannot be sent fails as one that got no answer.
 */
class RegistrationPresenterImpl(val view: UserView) : RegistrationListener {

    init {
        view.setPresenter(this)
    }

    /** The registration itself goes through [register], which the screen calls with the check's token. */
    override fun onRegister(form: RegistrationForm) {}

    override fun register(form: RegistrationForm, recaptchaToken: String) {
        val params = HashMap<String, String>()
        Gson().toJsonTree(form).asJsonObject.entrySet().forEach { params[it.key] = it.value.asString }
        params["recaptchaToken"] = recaptchaToken
        val handler = RegistrationCallback(form, this, MMOUserResponseType3())
        try {
            ViewBinders2.getInstance().service.notifyWithMap(params, handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }
}
