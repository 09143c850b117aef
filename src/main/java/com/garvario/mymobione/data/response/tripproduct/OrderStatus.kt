package com.garvario.mymobione.data.response.tripproduct

import com.garvario.mymobione.R

/** How far a trip product's redemption has come: [progress] counts its steps, [textResId] names it. */
enum class OrderStatus(val progress: Int, val textResId: Int) {
    Ordered(0, R.string.trip_order_ordered),
    Processing(1, R.string.trip_order_processing),
    Redeemed(2, R.string.trip_order_redeemed),
    Expired(2, R.string.trip_order_expired),
}
