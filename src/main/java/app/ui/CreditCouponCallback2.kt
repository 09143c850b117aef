/*
 * Handles a list response of statement credit coupons. On success it keeps only AMOUNT coupons,
 * gives the listener their available ids and the filtered list, then enables
 * StatementCreditCouponFilter and saves those coupons' active ids. On failure it passes the status
 * code to the listener.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.google.gson.reflect.TypeToken

class CreditCouponCallback2 internal constructor(
    internal val listener: CouponCallback,
    couponListType: StatementCreditCouponListType3
) : ListResponseHandler<StatementCreditCoupon>(couponListType) {

    override fun onSuccess(result: List<StatementCreditCoupon>) {
        val coupons: List<StatementCreditCoupon> =
            result.filter { coupon -> coupon.type == StatementCreditCoupon.Type.AMOUNT }

        val couponIds: Set<String> =
            StatementCreditCouponFilter.getAvailableCouponIds(coupons)

        listener.onCouponsLoaded(couponIds, coupons)

        // Runs after the listener call, so the listener sees the filter state from before this
        // response.
        StatementCreditCouponFilter.setEnabled(true)
        StatementCreditCouponFilter.saveExcludedIds(
            StatementCreditCouponFilter.collectActiveIdsOf(StatementCreditCouponFilter, coupons)
        )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        listener.onError(statusCode)
    }
}
