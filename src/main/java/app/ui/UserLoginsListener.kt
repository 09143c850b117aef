/*
 * Passes the outcome of a user-logins request to the presenter's view, filling in the login data
 * on success or showing an error view on failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import com.garvario.mymobione.data.response.member.OrcaUserLogins

internal class UserLoginsListener(val view: SsoUpgradePresenter) : OrcaMemberInterface.OnUserLoginsListener {
    override fun onSuccess(shouldNeedFilFull: Boolean, result: OrcaUserLogins) {
        // The phone number shown is the response's hidden display form.
        view.view.showUserLoginsData(username = result.username, email = result.email, phoneNumber = result.displayHiddenPhone)
        // The flag decides whether the fulfil entry is shown or hidden.
        if (shouldNeedFilFull) {
            view.view.showMbsFulfillEntry()
        } else {
            view.view.hideMbsFulfillEntry()
        }
        // The shimmer is dismissed only here; onError does not dismiss it.
        view.view.dismissShimmer()
    }

    override fun onError(statusCode: MMOStatusCode) {
        view.view.showErrorView(statusCode = statusCode)
    }
}
