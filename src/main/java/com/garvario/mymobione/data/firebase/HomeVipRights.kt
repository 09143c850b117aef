package com.garvario.mymobione.data.firebase

/** The VIP rights that the home page lists, from Remote Config. */
data class HomeVipRights(
    val wealthManagement: VipRight,
    val premiumCard: VipRight,
    val garvarioLife: VipRight,
)
