/*
 * Callback for a confirm prompt, with one method per outcome.
 */
package app.ui

interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}
