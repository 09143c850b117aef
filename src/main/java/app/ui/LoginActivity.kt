package app.ui

import android.content.Context
import android.content.Intent

/** The log-in screen as the rewards and security settings pages open it: the same screen as [LoginActivity2]. */
class LoginActivity : LoginActivity2() {

    fun invokeValidateIdInput() = validateIdInput()

    companion object {
        fun newIntent(context: Context): Intent = ScreenNavigator.createIntent(context)

        fun createIntent(context: Context): Intent = newIntent(context)

        fun runValidateInput(activity: LoginActivity) = activity.validateIdInput()
    }
}
