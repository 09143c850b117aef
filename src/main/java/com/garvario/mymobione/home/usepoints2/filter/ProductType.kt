package com.garvario.mymobione.home.usepoints2.filter

/** The delivery filter of the product list; [apiValue] is what requests send (none for ALL and NONE). */
enum class ProductType(val apiValue: String?) {
    E_COUPON("E_COUPON"),
    SHIPPING("SHIPPING"),
    ALL(null),
    NONE(null),
}
