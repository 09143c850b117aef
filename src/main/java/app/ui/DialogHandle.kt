/*
 * On hide, passes the login user ID input to the presenter's logError, but only when a presenter
 * exists.
 */
package app.ui

class DialogHandle(private val activity: LoginActivity) : Hideable2 {
    override fun hide() {
        val presenter = LoginActivity.getPresenter(activity)
        if (presenter != null) {
            presenter.logError(LoginActivity.getBinding(activity)!!.loginContent.userIdInput.getValue())
        }
    }
}
