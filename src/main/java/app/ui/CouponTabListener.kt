/*
 * Reacts to coupon tab selection. It logs tab-click and screen-view analytics, fires broadcasts
 * picked by the tab's mapped list type, and then, after a short delay, tells the activity's view
 * model which coupon list to show.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.coupon.CouponListFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouponTabListener(private val couponActivity: CouponActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab has no text or position to use, so nothing is logged or updated.
        if (tab == null)
            return
        AnalyticsTracker.getInstance().logTabClick(couponActivity, tab.text.toString(), couponActivity.gAPage)
        AnalyticsTracker.getInstance().logScreenView(couponActivity, couponActivity.gAPage)

        // The tab position maps to a list type; only EXCHANGE and MARKETING_COUPON add an extra
        // broadcast.
        val tabType = CouponListTypeMapper.fromCode(tab.position)
        when (tabType) {
            CouponListFragment.CouponListType.EXCHANGE -> {
                BroadcastListener.getInstance().openAccountSummary()
            }
            CouponListFragment.CouponListType.MARKETING_COUPON -> {
                BroadcastListener.getInstance().openWishlist()
            }
            else -> Unit
        }
        // This broadcast runs for every selected tab, whatever its type.
        BroadcastListener.getInstance().openHotelDetail(couponActivity.mixpanelPage)
        // The coroutine is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed during the 100 ms wait.
        couponActivity.lifecycleScope.launch {
            delay(100L)
            couponActivity.couponViewModel.updateListType(CouponListTypeMapper.fromCode(tab.position))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
