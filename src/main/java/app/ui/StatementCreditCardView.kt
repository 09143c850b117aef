package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

interface StatementCreditCardView: PresenterView<StatementCreditCouponView> {

    fun clearList()

    fun onRetry()

    fun showDetail(detail: StatementCreditCardDetail)

    fun showPage(it: Int?)

    fun showError(status: MMOStatusCode)

    fun setLoading(show: Boolean)

    fun resetView()

    fun reload()

    fun showMessage(resId: Int)

    fun updateTitle(title: String)

    fun closePage()

    fun showEmpty()

    fun showNetworkError()

    fun setRefreshing(refreshing: Boolean)

    fun openUrl(url: String)

    fun showAlert(title: String, message: String)

    fun showToast(message: String)

}
