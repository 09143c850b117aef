package com.garvario.mymobione.data.response.usepoints2

/** One page of a products query, with the paging and the counts that the filter sheet shows. */
data class ProductsResponse(
    val products: List<Product>? = null,
    val pagination: Pagination = Pagination(),
    val aggs: ProductsResponseAggs? = null,
) {
    val validProducts: List<Product> get() = products.orEmpty()

    data class Pagination(
        val totalRecords: Int = 0,
        val hasNextPage: Boolean = false,
    )
}
