/*
 * Callback contract for a coupon lookup, which reports either a coupon list on success or a status
 * code on error.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

interface CouponListCallback3 {
    fun onSuccess(list: List<StatementCreditCoupon>)
    fun onError(statusCode: MMOStatusCode)
}
