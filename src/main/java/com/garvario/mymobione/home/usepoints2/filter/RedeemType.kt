package com.garvario.mymobione.home.usepoints2.filter

/** The payment filter of the product list; [apiValue] is what requests send. */
enum class RedeemType(val apiValue: String) {
    CASH("CASH"),
    POINT("POINT"),
    POINT_AND_CASH("POINT_AND_CASH"),
}
