package app.ui

import com.google.android.material.tabs.TabLayout

/** Records which tab of the card campaigns list the member picks. */
class CreditCardTabListener(private val activity: CreditCardActivityListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        Analytics.getInstance().logTabSelected(activity, tab.text)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
