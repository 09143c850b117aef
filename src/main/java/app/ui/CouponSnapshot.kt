/*
 * Holds a coupon list with its last-update timestamp as a marker value; equality compares both
 * fields.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.CouponListItem

data class CouponSnapshot(private val lastUpdateTimestamp: Long, private val couponList: List<CouponListItem>): BaseMarker() {
    fun getTimestamp(): Long {
        return lastUpdateTimestamp
    }

    fun getCoupons(): List<CouponListItem> {
        return couponList
    }
}
