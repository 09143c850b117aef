/*
 * Declares what a coupon screen offers its presenter: coupon lists, card detail and list,
 * messages, status-code errors, dialogs and loading state.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

interface CouponView : PresenterView<ProductCallbacks> {

    fun showCoupons(itemStateListener: StateListener)
    fun showCardDetail(item: PromoItem)
    fun showCardList(detail: PromoItem)
    fun showMessage(message: String)
    fun showError(error: MMOStatusCode)
    fun showDialog(message: String, title: String)

    fun showLoading()
    fun hideLoading()
}
