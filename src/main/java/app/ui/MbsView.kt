package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * The profile page's view of the bank membership link (ProfileDetailActivity), as SsoUpgradePresenter
 * and its listeners drive it: the member's logins, the fill-in entry and the SSO pages.
 */
interface MbsView {
    var presenter: ProductActions

    fun showProgressLoading()

    fun dismissProgressLoading()

    fun showShimmer()

    fun dismissShimmer()

    fun showMbsFulfillEntry()

    fun hideMbsFulfillEntry()

    fun showMbsFulFillPage(url: String)

    fun showMbsAccountPage(url: String)

    fun showUserLoginsData(username: String, email: String, phoneNumber: String)

    fun showErrorDialog(errorMsg: String)

    fun showErrorView(statusCode: MMOStatusCode)
}
