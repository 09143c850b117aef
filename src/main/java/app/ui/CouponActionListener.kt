/*
 * Callback contract for reacting when a credit card statement coupon is selected or cancelled.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

interface CouponActionListener {
    fun onCouponSelected(coupon: StatementCreditCoupon)
    fun onCouponCancelled(coupon: StatementCreditCoupon)
}
