package com.garvario.mymobione.data.firebase

/** One VIP right as remote config describes it; the optional parts show only when given. */
data class VipRight(
    val company: String? = null,
    val vipType: String? = null,
    val vipLevel: String? = null,
    val link: String? = null,
    val phone: String? = null,
    val qualification: String? = null,
    val primaryService: String? = null,
    val rewardsService: String? = null,
)
