/*
 * Asks the login activity to validate input when the boolean choice is declined.
 */
package app.ui

class DismissCallback(private val activity: LoginActivity) : BooleanCallback {
    override fun onChecked(isAccepted: Boolean) {
        if (!isAccepted) {
            LoginActivity.runValidateInput(this@DismissCallback.activity)
        }
    }
}
