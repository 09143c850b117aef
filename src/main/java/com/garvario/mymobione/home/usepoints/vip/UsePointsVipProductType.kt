package com.garvario.mymobione.home.usepoints.vip

/** The kinds of VIP products; [value] is what requests send, [gaScreenName] what analytics records. */
enum class UsePointsVipProductType(val value: String) {
    E_COUPON("E_COUPON");

    val gaScreenName: String
        get() = name
}
