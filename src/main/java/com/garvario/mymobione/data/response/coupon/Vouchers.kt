package com.garvario.mymobione.data.response.coupon

/** The member's coupons that can be used, with the back-end's time of the answer (epoch ms). */
data class Vouchers(
    val available: List<CouponListItem> = emptyList(),
    val systemTimestamp: Long = 0L,
) {
    fun systemTimestamp(): Long = systemTimestamp
}
