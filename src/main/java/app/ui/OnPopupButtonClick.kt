/*
 * On a popup button press, resets the login screen's state and records biometric login as
 * disabled.
 */
package app.ui

import android.view.View

class OnPopupButtonClick(private val fragment: LoginActivity2) : ViewPredicate {

    override fun accepts(selection: View): Boolean {
        LoginActivity2.invokeResetState(fragment)
        AnalyticsTracker.getTracker().setBiometricEnabled(false)
        return true
    }
}
