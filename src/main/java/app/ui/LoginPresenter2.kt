package app.ui

import com.android.volley.VolleyError

/**
 * The password reset's last step: sends the new password through the app's dispatcher; once it is
 * set the screen logs the member out and sends them to log in again. A request that cannot be sent
 * fails as one that got no answer.
 */
class LoginPresenter2(val view: BrandView) : TripleInputCallback {

    init {
        view.setPresenter(this)
    }

    override fun onSubmit(value1: String, value2: String, value3: String) {
        view.showLoading()
        val handler = ResultCallback(this, VoidResponseType5())
        try {
            ViewBinders2.getInstance().service.notifyWithMap(hashMapOf("PWD" to value1), handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }

    companion object {
        fun start(presenter: LoginPresenter2) = presenter.view.showProgress()
    }
}
