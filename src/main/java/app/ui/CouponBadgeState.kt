/*
 * Badge state carrying a new-coupon flag and a valid-coupon count as text.
 */
package app.ui

data class CouponBadgeState2(
    val hasNewCoupon: Boolean,
    val validCount: String,
) : BadgeState()
