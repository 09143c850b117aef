/*
 * Enabled from construction, it intercepts back presses and hands each one to the owner's
 * navigateOnConfirm.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressCallback internal constructor(internal val owner: RedeemProductFragment2) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        owner.navigateOnConfirm()
    }
}
