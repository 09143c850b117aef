/*
 * Receives login type changes and selections as separate callbacks.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

interface MultiLoginListener2 {
    fun onLoginTypeChanged(loginType: MultiLoginType)
    fun onLoginTypeSelected(loginType: MultiLoginType)
}
