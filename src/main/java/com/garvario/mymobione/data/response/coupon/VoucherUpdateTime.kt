package com.garvario.mymobione.data.response.coupon

/** When the exchanged coupons and the marketing coupons last changed on the back-end (epoch ms). */
data class VoucherUpdateTime(val exchange: Long = 0L, val marketingCoupon: Long = 0L)
