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
) {
    /** The form that compiled callers of the defaulting constructor use: bit n of [defaults] drops the n-th argument. */
    constructor(
        isSuggestion: Boolean?, brandIds: List<String>?, productType: String?, pointsRange: Point?,
        redeemTypes: List<String>?, productTagIds: List<String>?, name: String?, keyword: String?,
        suggestion: String?, productSpecId: String?, page: Int, pageSize: Int, defaults: Int, marker: Any?,
    ) : this(
        isSuggestion.takeIf { defaults and 1 == 0 }, brandIds.takeIf { defaults and 2 == 0 },
        productType.takeIf { defaults and 4 == 0 }, pointsRange.takeIf { defaults and 8 == 0 },
        redeemTypes.takeIf { defaults and 16 == 0 }, productTagIds.takeIf { defaults and 32 == 0 },
        name.takeIf { defaults and 64 == 0 }, keyword.takeIf { defaults and 128 == 0 },
        suggestion.takeIf { defaults and 256 == 0 }, productSpecId.takeIf { defaults and 512 == 0 },
        if (defaults and 1024 == 0) page else 1, if (defaults and 2048 == 0) pageSize else 0,
    )
}
