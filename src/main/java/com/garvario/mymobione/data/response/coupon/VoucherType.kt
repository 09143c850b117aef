package com.garvario.mymobione.data.response.coupon

/** A coupon's kind as the back-end names it: M and C are marketing coupons, E an exchanged one. */
enum class VoucherType {
    M,
    C,
    E,
    UNKNOW_ERROR,
}
