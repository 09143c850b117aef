package app.ui

import com.google.android.material.tabs.TabLayout

/** Marks the first-run guide's tab dot of the shown page as selected, the others not. */
class GuidelineTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
