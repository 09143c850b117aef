package com.garvario.mymobione.data.response.usepoints2

/** How a product is delivered; [value] is the back-end's name for it. */
enum class ProductType(val value: String) {
    E_COUPON("E_COUPON"),
    SHIPPING("SHIPPING"),
    UNKNOWN("UNKNOWN"),
}
