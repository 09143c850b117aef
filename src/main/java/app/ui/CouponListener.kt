/*
 * Callback contract for reacting when a coupon list item is applied or removed.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.CouponListItem

interface CouponListener {
    fun onCouponApplied(coupon: CouponListItem)
    fun onCouponRemoved(coupon: CouponListItem)
}
