/*
 * A click callback that can also show a password error, and the message may be null.
 */
package app.ui

interface PasswordView : ClickCallback {
    fun showPasswordError(message: String?)
}
