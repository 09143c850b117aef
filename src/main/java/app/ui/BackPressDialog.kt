/*
 * After the default back handling, this dialog passes host.type to the host's listener, if one is
 * set.
 */
package app.ui

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class BackPressDialog(
    private val host: MultiLoginDialog,
    activity: FragmentActivity,
    theme : Int
) : Dialog(activity, theme) {
    override fun onBackPressed() {
        super.onBackPressed()
        host.listener?.onLoginTypeChanged(host.type)
    }
}
