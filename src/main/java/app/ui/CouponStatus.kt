/*
 * Holds two coupon flags; hasAllCoupons is true only when both are true.
 */
package app.ui

data class CouponStatus(val hasStatementCreditCoupon: Boolean = false, val isTransactionsAvailableCouponEmpty: Boolean = false) {
    fun hasAllCoupons(): Boolean = this.hasStatementCreditCoupon && this.isTransactionsAvailableCouponEmpty
}
