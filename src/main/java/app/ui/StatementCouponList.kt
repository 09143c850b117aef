/*
 * Immutable state that wraps one list of statement credit coupons.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

data class StatementCouponList(
    val coupons: List<StatementCreditCoupon>
) : SealedBase9() {
    override fun toString() = "" + coupons + ")"
}
