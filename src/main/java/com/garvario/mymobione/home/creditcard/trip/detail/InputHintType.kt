package com.garvario.mymobione.home.creditcard.trip.detail

/** Which hint the trip product's amount field shows. */
enum class InputHintType {
    NONE,
    REDEEM_MAX,
    REDEEM_MAX_CURRENT,
    REDEEM_MAX_HAINAN,
}
