/*
 * Declares the screen contract a PointsPresenter drives: loading, empty and content states,
 * exchange item lists, text messages, status-code errors and opening member binding.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.ExchangeItem

internal interface ExchangeView : LoadingView<PointsPresenter> {
    fun showLoading2()
    fun hideLoading()
    fun showEmpty()
    fun showContent()
    fun showItems(exchangeItems: List<ExchangeItem>)
    fun showPointsLoading()
    fun showMessage(err: String)

    fun showStatusError(errCode: MMOStatusCode)

    fun openMemberBinding()

}
