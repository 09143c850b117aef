/*
 * Reacts to tab changes in a zone tab layout by toggling labels inside each tab's custom view. A
 * selected tab shows its VIP or normal label, and an unselected one shows only its indicator.
 * Selecting a tab whose tagged zone differs from the constructor zone notifies the presenter.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.data.response.home.BestSellsZone
import com.google.android.material.tabs.TabLayout

/**
 * Tab click listener for a zone tab layout.
 */
class TabSelectionListener3 internal constructor(
    private val zone: BestSellsZone,
    private val presenter: HomeActionListener?
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        val customView = tab.customView ?: return
        val tabBinding = ViewBindingFactory2.bindTabItem(customView)
        // Tabs without a BestSellsZone tag show the normal label and never notify the presenter.
        val selectedZone = tab.tag as? BestSellsZone
        val isVip = selectedZone?.isVip == true
        if (isVip) {
            tabBinding.normalLabel.visibility = View.GONE
            tabBinding.vipLabel.visibility = View.VISIBLE
        } else {
            tabBinding.normalLabel.visibility = View.VISIBLE
            tabBinding.vipLabel.visibility = View.GONE
        }
        tabBinding.unselectedIndicator.visibility = View.GONE
        if (selectedZone != null && selectedZone != zone) {
            // The callback is posted to the view's queue, so it runs after this selection pass
            // finishes.
            tabBinding.root.post {
                presenter?.onBestSellsZoneClicked(selectedZone) }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        val tabBinding = ViewBindingFactory2.bindTabItem(customView)
        tabBinding.normalLabel.visibility = View.GONE
        tabBinding.vipLabel.visibility = View.GONE
        tabBinding.unselectedIndicator.visibility = View.VISIBLE
    }

    /**
     * Reselection repeats selection, so reselecting the tab tagged with the constructor zone sends
     * no callback.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = onTabSelected(tab)
}
