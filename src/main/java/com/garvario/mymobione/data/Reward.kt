package com.garvario.mymobione.data

import java.io.Serializable

/** The reward of one order in a prize draw. */
class Reward(
    val serialId: String = "",
    val orderNumber: String = "",
    val company: String = "",
    val picName: String? = null,
    val isPlayed: Boolean = false,
    val won: Boolean = false,
    val showCoupons: Boolean = false,
) : Serializable
