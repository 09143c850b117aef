/*
 * Logs its value through the default analytics tracker, then passes the refresh on to the
 * activity's presenter.
 */
package app.ui

import com.garvario.mymobione.home.profile.detail.ProfileDetailActivity

class ProfileDetailSaver(
    private val value: String,
    private val activity: ProfileDetailActivity
) : OnActionListener {

    override fun onRefresh() {
        Analytics.defaultHolder.tracker().logWithLabel(value)
        activity.presenter.onRefresh()
    }
}
