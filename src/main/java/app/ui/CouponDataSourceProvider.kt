package app.ui

import com.garvario.mymobione.data.response.coupon.source.CouponDataSource

/** Hands out the coupons' data source that their repository works over. */
object CouponDataSourceProvider {
    private val couponDataSource = object : CouponDataSource {}

    fun getInstance(): CouponDataSourceProvider = this

    fun getCouponDataSource(): CouponDataSource = couponDataSource
}
