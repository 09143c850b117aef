/*
 * Callback pair that lets a caller react to a confirm or a cancel choice.
 */
package app.ui

interface ConfirmListener {
    fun onConfirm()

    fun onCancel()
}
