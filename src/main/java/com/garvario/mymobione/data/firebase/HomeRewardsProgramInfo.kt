package com.garvario.mymobione.data.firebase

/** The rewards programme entry of the home page, as remote config describes it. */
data class HomeRewardsProgramInfo(
    val enabled: Boolean = false,
    val title: String = "",
    val targetUrl: String = "",
    val subtitle: String = "",
    val imageUrl: String = "",
)
