package app.ui

/** What a coupon list shows: the coupons that can still be used. */
object CouponDisplayState {
    enum class SubDisplayCouponUiState {
        AVAILABLE,
    }
}
