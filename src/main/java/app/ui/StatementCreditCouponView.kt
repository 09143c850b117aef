/*
 * The contract a statement-credit coupon screen offers its presenter. Query methods report the
 * screen's current selection, inputs and coupon list. Callback methods push in received card
 * detail, chosen coupons, entered IDs and point input. It also inherits the click handling of
 * ClickCallback.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCardDetail
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCoupon
import com.garvario.mymobione.data.response.creditcard.statementcredit.AvailableStatementCreditCouponViewItem

interface StatementCreditCouponView : ClickCallback {

    fun getRedeemValue(): Int

    fun onDetailReceived(
        str: String?,
        creditCardDetail: StatementCreditCardDetail?
    )

    fun getMerchantName(): String?
    fun onCouponIdEntered(
        str: String?
    )

    fun getPointsValue(): Int

    fun onCouponSelected(
        str: String,
        availableStatementCreditCoupon: AvailableStatementCreditCoupon?
    )

    fun getSelectedCouponId(): String
    fun getDiscountText(): String

    /**
     * The coupon list may be null, while isCouponListEmpty gives a Boolean answer about it.
     */
    fun getCouponItems(): ArrayList<AvailableStatementCreditCouponViewItem>?
    fun onPageShown()

    fun onPointsInput(
        str: String
    )

    fun refreshView()
    fun isCouponListEmpty(): Boolean
}
