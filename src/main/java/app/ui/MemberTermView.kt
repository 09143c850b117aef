/*
 * Screen contract for member terms: loading, empty and error states, message and confirmation
 * dialogs, and one term's detail.
 */
package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

interface MemberTermView : ExchangeView2<CouponCallbacks> {
    fun showLoading3()
    fun hideLoading2()
    fun showEmptyState2()

    fun showErrorMessage(resId: Int)
    fun showMessageDialog(title: String, message: String)
    fun showConfirmDialog(title: String, message: String)

    fun showTermDetail(item: MemberTermListItem)
}
