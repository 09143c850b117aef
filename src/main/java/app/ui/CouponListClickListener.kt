package app.ui

import android.view.View
import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.coupon.CouponListFragment.CouponListType

class CouponListClickListener(private val fragment: CouponListFragment) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        if (fragment.context != null) {
            val currentType = fragment.fragmentViewModel.getCouponListType()
            val type = when (currentType) {
                CouponListType.MARKETING -> CouponApi.CouponApiType.MARKETING_COUPON
                CouponListType.EXCHANGE -> CouponApi.CouponApiType.EXCHANGE
            }
            fragment.activityViewModel.fetchCoupons(type)
        }
        return true
    }
}
