package com.garvario.mymobione.data.response.home

/** A zone of the home page's best sellers. */
data class BestSellsZone(val zoneId: String? = null, val zoneName: String? = null)
