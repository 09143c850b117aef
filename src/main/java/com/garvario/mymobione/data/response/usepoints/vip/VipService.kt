package com.garvario.mymobione.data.response.usepoints.vip

/** A service offered to VIP members, shown in the VIP banner. */
data class VipService(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
)
