/*
 * Search-listener bridge for a password upgrade step. Changed text is stored as the upgrade
 * password, and then the carrier screen opens once a verification check passes.
 */
package app.ui

import android.content.Context

import com.garvario.mymobione.data.user.UserUtil

class PasswordUpgradeCallback internal constructor(private val activity: HostScreen, private val context: PointsSummaryActivity) : SearchListener {
    override fun onQuerySubmitted(query: String) {
        ViewBindingFactory5.fillLookupString(this, query)
    }

    /**
     * The button is re-enabled on both the success path and the failure path, so the host never
     * stays disabled after this call.
     */
    override fun onQueryChanged(query: String) {
        UserUtil.getInstance().user4SecurityUpgrade.password = query
        val intent = CarrierActivity.intentFor(context as Context)
        try {
            IntegrityCheck.verify()
        } catch (e: Exception) {
            // the flow stops when verification fails
            activity.setButtonEnabled(true)
            return
        }
        activity.startActivity(intent)
        activity.setButtonEnabled(true)
    }
}
