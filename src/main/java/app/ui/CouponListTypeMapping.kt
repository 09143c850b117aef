package app.ui

import com.garvario.mymobione.coupon.CouponListFragment

object CouponListTypeMapping {
    // Maps each coupon list type ordinal to its branch index
    @JvmField
    val typeOrdinalMap: IntArray = IntArray(CouponListFragment.CouponListType.values().size).also {
        it[CouponListFragment.CouponListType.MARKETING_COUPON.ordinal] = 1
        it[CouponListFragment.CouponListType.EXCHANGE.ordinal] = 2
    }
}
