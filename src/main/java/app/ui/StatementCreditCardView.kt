/*
 * Callbacks for driving a statement credit card screen through loading, content, empty, error,
 * retry, dialog and refresh states; it extends PresenterView typed on StatementCreditCouponView.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail

interface StatementCreditCardView: PresenterView<StatementCreditCouponView> {

    fun clearList()

    fun onRetry()

    fun showDetail(detail: StatementCreditCardDetail)

    /**
     * The page may be null.
     */
    fun showPage(it: Int?)

    fun showError(status: MMOStatusCode)

    fun setEnabled(enabled: Boolean)

    fun showContent()

    fun hideLoading()

    fun showMessage(msg: String)

    fun showTitle(msg: String)

    fun onBack()

    fun showEmpty()

    fun showRetryButton()

    fun setRefreshing(refreshing: Boolean)

    fun showSubtitle(msgId: String)

    fun showDialog(title: String, message: String)

    fun showProgress(msgId: Int)

    fun showLoading()

}
