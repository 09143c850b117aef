/*
 * Passes a selected login type to DetailFragment2's update, while a changed type only triggers its
 * refresh and the new value is not passed on.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

class MultiLoginTypeListener(private val manager: DetailFragment2) : MultiLoginListener2 {

    override fun onLoginTypeSelected(loginType: MultiLoginType) {
        DetailFragment2.updateLoginType(manager, loginType)
    }

    override fun onLoginTypeChanged(loginType: MultiLoginType) {
        DetailFragment2.refreshLoginType(manager)
    }
}
