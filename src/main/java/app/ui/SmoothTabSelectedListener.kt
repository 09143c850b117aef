/*
 * Selecting a tab moves the ViewPager to that tab's index, animated or instant as smoothScroll
 * says, in place of the parent's selection handling.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

class SmoothTabSelectedListener(
    private val viewPager: ViewPager,
    private val smoothScroll: Boolean
) : TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
    override fun onTabSelected(tab: TabLayout.Tab) {
        viewPager.setCurrentItem(tab.position, smoothScroll)
    }
}
