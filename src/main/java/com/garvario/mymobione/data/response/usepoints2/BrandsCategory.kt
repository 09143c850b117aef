package com.garvario.mymobione.data.response.usepoints2

/** A tab of the brands page: a category name and the brands under it. */
data class BrandsCategory(
    val tagName: String = "",
    val brands: List<Brand>? = null,
) {
    val validBrands: List<Brand> get() = brands.orEmpty()
}
