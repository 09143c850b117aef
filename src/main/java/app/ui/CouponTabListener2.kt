/*
 * Keeps a coupon list fragment's filter tabs in step with its view model: selecting a tab selects
 * the store named by the tab's tag and enables its custom view, and unselecting a tab disables it.
 * When the filter actually changes and the host is a CouponActivity, the tab's title text is
 * logged to both trackers.
 */
package app.ui

import android.widget.TextView
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.coupon.CouponListFragment
import com.google.android.material.tabs.TabLayout
import app.ui.SeedGenerator as SeedSource

/**
 * Syncs the custom tab view with the fragment's filter state.
 * Handles tab selection and analytics event tracking.
 */
class CouponTabListener2(
    private val fragment: CouponListFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val prevFilter = fragment.fragmentViewModel.selectedFilter.displayName
        val newTag = "${tab.tag}"
        // This is captured before selectStore runs, so the comparison uses the filter as it stood
        // before this selection.
        val filterChanged = prevFilter != newTag
        fragment.fragmentViewModel.selectStore(newTag)
        fragment.enableFilterTab(customView, true)
        if (tab.view.isPressed) {
            fragment.viewBinding.recyclerView.smoothScrollToPosition(0)
        }
        if (filterChanged) {
            // The title view's id is derived from a runtime key
            val couponType = customView.findViewById<TextView>(SeedSource.seed() xor 0xe489085c.toInt()).text.toString()
            val activity = fragment.activity as? CouponActivity
            if (activity != null) {
                AnalyticsTracker.getInstance().logTabClick(activity, couponType, activity.getGAPage())
                val pos = tab.position
                // Only the first tab appends an underscore and the page name; for example a title
                // "A" on page "P" becomes "A_P".
                val mixpanelType = if (pos == 0) {
                    couponType + '_' + activity.getMixpanelPage()
                } else {
                    couponType
                }
                // getInstance may return null, in which case the event is skipped.
                MixpanelTracker.getInstance()?.openMovieTicket(mixpanelType)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        fragment.enableFilterTab(customView, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
