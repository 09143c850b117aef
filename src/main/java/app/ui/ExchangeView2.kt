/*
 * Lists the display operations a presenter can call on an exchange screen, on top of
 * PresenterView. These cover loading, error and empty states, item selection, dialogs, navigation
 * and data refresh. The order of calls is set by the presenter.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.detail.BaseExchangeItemDetail
import com.garvario.mymobione.home.exchange.detail.transaction.ExchangeTransactionData

interface ExchangeView2<T> : PresenterView<T> {
    fun hideLoading()
    fun showError()
    fun showErrorMessage(message : String)
    fun showToast(message : String)
    fun setRefreshing(refreshing : Boolean)
    fun showTransaction(data : ExchangeTransactionData)
    fun showConfirmDialog(title: String, message: String, confirmText: String)
    fun showStatusError(code: MMOStatusCode)
    fun showMessage(message: String)
    fun setButtonEnabled(enabled : Boolean)
    fun navigateTo(dest : String)
    fun showEmptyState()
    fun hideEmptyState()
    /**
     * Receives the item together with its index and a text to show with it.
     */
    fun showItemDetail(item: BaseExchangeItemDetail,index : Int, text : String)
    fun refreshData()
    fun showSuccess()
    fun showTitle(title : String)
    fun showLoading()
    fun setLoadMoreEnabled(enabled : Boolean)
    /**
     * Receives the selected flag for the item at index along with the total count.
     */
    fun updateSelection(selected: Boolean, index: Int, total: Int)
    fun clearSelection()
    fun showWarning(message : String)

    fun showContent()
}
