package com.garvario.mymobione.data.response.home

import com.garvario.mymobione.data.response.usepoints2.Product

/** A zone of the home page's best sellers: its tab and its products (a VIP zone's are for VIP members). */
data class BestSellsZone(
    val zoneId: String? = null,
    val zoneName: String? = null,
    val isVip: Boolean = false,
    val products: List<Product>? = null
) {
    val validProducts: List<Product> get() = products.orEmpty()
}
