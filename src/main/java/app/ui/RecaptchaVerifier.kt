package app.ui

import android.app.Activity

/**
 * Stand-in for the reCAPTCHA check that registration asks for: the verification service is Google's
 * and cannot be had here, so every check fails and no token is handed out.
 */
class RecaptchaVerifier private constructor() {

    fun verify(activity: Activity, listener: RecaptchaResultListener) {
        listener.onFailure(null)
    }

    companion object {
        val instance = RecaptchaVerifier()
    }
}
