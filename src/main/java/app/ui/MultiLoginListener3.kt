/*
 * Forwards login-type events to the owning activity: a selection either shows an auth dialog or
 * dispatches the login, and a type change finishes with result 30.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

class MultiLoginListener3 internal constructor(private val owner: MultiLoginActivity) : MultiLoginListener2 {
    override fun onLoginTypeSelected(type: MultiLoginType) {
        // The early return makes the auth dialog and the direct dispatch mutually exclusive for
        // one selection.
        if (MultiLoginActivity.invokeReadFlagExtra(owner)) {
            MultiLoginActivity.invokeShowAuthDialog(owner, type)
            return
        }
        MultiLoginActivity.invokeDispatchLogin(owner, type)
    }

    override fun onLoginTypeChanged(type: MultiLoginType) {
        owner.finishWithResult(30)
    }
}
