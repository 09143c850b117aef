/*
 * When a pager page is selected, calls onEvent on that page's item if the item implements
 * Callback2. Scroll callbacks are ignored.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import com.garvario.mymobione.utils.GarvarioLogger

class TabPageChangeListener(private val host: PagerTabsFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Any exception here, including a failed adapter cast, is logged instead of thrown.
        try {
            val adapter = PagerTabsFragment.getBinding(host).viewPager.adapter as TabPagerAdapter
            (adapter.getItem(position) as? Callback2)?.onEvent()
        } catch (ex: Exception) {
            GarvarioLogger.loge(ex)
        }
    }
}
