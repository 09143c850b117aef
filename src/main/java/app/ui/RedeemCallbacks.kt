/*
 * Declares callbacks for the redeem flow, adding a dialog-dismissed notification.
 */
package app.ui

interface RedeemCallbacks : ClickCallback {

    fun onDialogDismissed()
}
