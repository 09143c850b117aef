package com.garvario.mymobione.data.response.usepoints.banner

/** How a banner carousel plays: on its own or not, and how many seconds each banner shows. */
data class BannerOptions(val isAutoPlay: Boolean = false, val playingSecs: Int = 0)
