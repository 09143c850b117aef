/*
 * Callback pair reporting whether a coupon refresh succeeded or failed.
 */
package app.ui

interface CouponRefreshListener {
    fun onCouponsRefreshed()

    fun onCouponsFailed()
}
