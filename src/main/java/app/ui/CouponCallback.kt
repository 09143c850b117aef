/*
 * Callback that receives loaded statement-credit coupons with a string set, or a status code on
 * failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

interface CouponCallback {
    fun onCouponsLoaded(set: Set<String>, list: List<StatementCreditCoupon>)

    fun onError(mmoStatusCode: MMOStatusCode)
}
