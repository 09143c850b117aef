package com.garvario.mymobione.data.response.usepoints2

/** The aggregations that a products query asks the back-end to count. */
enum class ProductsRequestAggs {
    PRODUCT_TYPE,
    REDEEM_TYPE,
    BRAND,
}
