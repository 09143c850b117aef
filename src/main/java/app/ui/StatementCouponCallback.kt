/*
 * Turns a statement-credit coupon fetch into a Boolean flag on StatementCreditViewModel2. The flag
 * is true when the filter finds any available coupon ids, and false when it finds none or the
 * request fails. Both callbacks use postValue, so they may run off the main thread.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

class StatementCouponCallback2(val sCredViewModel: StatementCreditViewModel2) : CouponListCallback3 {

    override fun onSuccess(coupons: List<StatementCreditCoupon>) {
        val hasActiveCoupons = StatementCreditCouponFilter.instance.getAvailableCouponIds(coupons).isNotEmpty()
        sCredViewModel.getStatementCreditFlag().postValue(hasActiveCoupons)
    }

    override fun onError(statusCode: MMOStatusCode) {
        sCredViewModel.getStatementCreditFlag().postValue(false)
    }
}
