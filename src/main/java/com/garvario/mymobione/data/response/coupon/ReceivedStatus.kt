package com.garvario.mymobione.data.response.coupon

/** Where a coupon given from one member to another stands. */
enum class ReceivedStatus {
    APPLICABLE,
    RECEIVED,
    SENT,
    UNRECEIVED,
    USED,
}
