package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** The member profile page as its presenter ([SsoUpgradePresenter]) and the presenter's listeners drive it. */
interface MbsView {
    var presenter: ProductActions

    fun showProgressLoading()

    fun dismissProgressLoading()

    fun showMbsFulfillEntry()

    fun hideMbsFulfillEntry()

    fun showMbsFulFillPage(url: String)

    fun showMbsAccountPage(url: String)

    fun showUserLoginsData(username: String, email: String, phoneNumber: String)

    fun showShimmer()

    fun dismissShimmer()

    fun showErrorDialog(errorMsg: String)

    fun showErrorView(statusCode: MMOStatusCode)
}
