package app.ui

import java.util.Date

/** The sort of statement-credit coupons by end date: a coupon without one ends last. */
object CouponSortType {
    fun fallbackDate(): Date = Date(Long.MAX_VALUE)
}
