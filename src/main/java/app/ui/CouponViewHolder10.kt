/*
 * Base holder that keeps the adapter for subclasses; each subclass binds one order coupon detail
 * together with its customer voucher.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.coupon.CouponDetail
import com.garvario.mymobione.data.response.coupon.CouponVoucher

abstract class CouponViewHolder10(listener: CouponAdapter3, view: View) :
    RecyclerView.ViewHolder(view) {
    protected val couponAdapter: CouponAdapter3 = listener

    abstract fun bind(orderCoupon: CouponDetail, customerCoupon: CouponVoucher)
}
