package app.ui

import android.view.View
import com.google.android.material.tabs.TabLayout

/** Switches which of the two labels in a tab's custom view is shown when the tab is selected or unselected. */
class TabSelectionListener internal constructor() : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.let(BindingFactory7::bindTextPair)?.apply {
            firstText.visibility = View.INVISIBLE
            secondText.visibility = View.VISIBLE
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.let(BindingFactory7::bindTextPair)?.apply {
            firstText.visibility = View.VISIBLE
            secondText.visibility = RandomSource2.nextInt2() xor 0x342405df
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Reselecting a tab changes nothing.
    }
}
