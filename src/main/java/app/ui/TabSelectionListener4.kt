/*
 * Reacts to mission filter tab changes. On selection it stores the tab's title on the fragment. It
 * reports analytics and a broadcast only when that title changed. It always pushes the filter type
 * and position to the presenter and marks the custom view selected. Unselection just clears that
 * mark.
 */
package app.ui

import com.garvario.mymobione.mission.MissionFilterType
import com.google.android.material.tabs.TabLayout

class TabSelectionListener4 internal constructor(private val fragment: MissionListFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            val title = (tab.tag as FilterTab<MissionFilterType>).title
            // The comparison runs before the assignment, so selecting a tab whose title matches
            // the stored one skips tracking.
            val isChanged = fragment.filterTitle != title
            fragment.filterTitle = title
            if (isChanged) {
                val selectedTitle = (tab.tag as FilterTab<MissionFilterType>).title
                Analytics.eventLogger
                    .getTracker()
                    .homeMissionFilter(fragment, selectedTitle)
                BroadcastListener.instance.openEmailVerify(selectedTitle)
            }
            fragment.presenter?.setFilter((tab.tag as FilterTab<MissionFilterType>).filterType, tab.position)
            fragment.setTabSelected(this, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.apply { fragment.setTabSelected(this, false) }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
