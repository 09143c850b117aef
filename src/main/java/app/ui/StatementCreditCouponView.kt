package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCouponViewItem

interface StatementCreditCouponView : ClickCallback {

    fun getCouponCount(): Int

    fun showCardDetail(
        str: String,
        creditCardDetail: StatementCreditCardDetail
    )

    fun getCardNumber(): String
    fun showErrorMessage(
        str: String
    )

    fun getSelectedIndex(): Int

    fun selectCoupon(
        str: String,
        availableStatementCreditCoupon: AvailableStatementCreditCoupon?
    )

    fun getTitle(): String
    fun getSubtitle(): String

    fun getCouponItems(): ArrayList<AvailableStatementCreditCouponViewItem>?
    fun hideLoading()

    fun showNotice(
        str: String
    )

    fun onRefresh()
    fun isCouponListEmpty(): Boolean
}
