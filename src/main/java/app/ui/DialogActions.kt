/*
 * Declares callbacks to show an alert, dismiss, and confirm with three strings.
 */
package app.ui

interface DialogActions {
    fun showAlert(title: String, message: String)

    fun dismiss()

    fun confirm(param1: String, param2: String, param3: String)
}
