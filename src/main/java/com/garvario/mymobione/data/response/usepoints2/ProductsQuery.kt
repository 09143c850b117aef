package com.garvario.mymobione.data.response.usepoints2

/**
 * The body of a products query: what the catalogue screens filter and sort by, and the page.
 * A field left null is not sent.
 */
data class ProductsQuery(
    val isSuggestion: Boolean? = null,
    val brandIds: List<String>? = null,
    val productType: String? = null,
    val pointsRange: Point? = null,
    val redeemTypes: List<String>? = null,
    val productTagIds: List<String>? = null,
    val name: String? = null,
    val keyword: String? = null,
    val suggestion: String? = null,
    val productSpecId: String? = null,
    val page: Int = 1,
    val pageSize: Int = 0,
    val sort: String? = null,
    val featuredBrandIds: List<String>? = null,
)
