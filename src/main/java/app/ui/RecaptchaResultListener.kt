package app.ui

/** Hears the outcome of a reCAPTCHA check: its token, or why there is none. */
interface RecaptchaResultListener {
    fun onSuccess(recaptchaResponse: String?)

    fun onFailure(errorMessage: String?)
}
