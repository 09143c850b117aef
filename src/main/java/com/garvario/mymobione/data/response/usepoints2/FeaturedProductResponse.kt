package com.garvario.mymobione.data.response.usepoints2

/** A featured zone of the catalogue: its name, its icon and its products. */
data class FeaturedProductResponse(
    val zoneName: String = "",
    val imageUrl: String? = null,
    val products: List<Product>? = null,
) {
    val validImageUrl: String get() = imageUrl.orEmpty()
    val validProducts: List<Product> get() = products.orEmpty()
}
