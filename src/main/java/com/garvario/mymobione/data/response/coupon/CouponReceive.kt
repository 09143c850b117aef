package com.garvario.mymobione.data.response.coupon

/** A coupon that another member gave: its name and kind, who gave it and when. */
data class CouponReceive(
    val voucherName: String = "",
    val voucherType: String = "",
    val donator: String = "",
    val donatingTime: String = "",
)
