package com.garvario.mymobione.lottery.data

/** The outcome of playing a draw: whether it won, what and from whom. */
class LotteryResult(
    val won: Boolean = false,
    val company: String? = null,
    val showCoupons: Boolean? = null,
    val serialId: String? = null,
)
