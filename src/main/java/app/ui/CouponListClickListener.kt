/*
 * Predicate that accepts every view and, while the fragment is attached, asks the activity view
 * model to fetch coupons of the API type that matches the fragment's current list type.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.coupon.CouponListFragment.CouponListType

class CouponListClickListener(private val fragment: CouponListFragment) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        // A null context means the fragment is detached, so no fetch starts, but the view is still
        // accepted.
        if (fragment.context != null) {
            val currentType = fragment.fragmentViewModel.couponType
            val type = when (currentType) {
                CouponListType.MARKETING_COUPON -> CouponUiStates.CouponApiType.MARKETING_COUPON
                CouponListType.EXCHANGE -> CouponUiStates.CouponApiType.EXCHANGE
            }
            fragment.activityViewModel.fetchCoupons(type)
        }
        return true
    }
}
