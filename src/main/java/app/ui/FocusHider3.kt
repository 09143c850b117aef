/*
 * Hides the login password and then moves focus to the binding's secondItem view.
 */
package app.ui

class FocusHider3(val loginActivity: LoginActivity2) : Hideable {

    override fun hide() {
        loginActivity.hidePassword()
        loginActivity.binding.secondItem.requestFocus()
    }
}
