/*
 * Single-method callback that receives the CouponListItem passed to onItemClick.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.CouponListItem

interface CouponItemClickListener {
    fun onItemClick(item: CouponListItem)
}
