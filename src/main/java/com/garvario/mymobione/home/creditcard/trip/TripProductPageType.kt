package com.garvario.mymobione.home.creditcard.trip

/** The pages of the trip product screen, in their order: trip products, bank bonus points, the redemption history. */
enum class TripProductPageType {
    POINTS_TRIP_PRODUCT,
    BANK_BONUS_POINT,
    PRODUCT_HISTORY,
}
