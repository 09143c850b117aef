/*
 * Wraps one coupon list item as a list entry of view type 2.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.CouponListItem

data class CouponItem2(val coupon: CouponListItem) : ViewType2(2)
