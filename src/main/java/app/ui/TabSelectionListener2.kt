/*
 * Sends a selected tab's label to the coupon detail fragment, but only while that fragment is
 * resumed. Unselect and reselect do nothing.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout

class TabSelectionListener2(private val fragment: CouponDetailFragment) : TabLayout.OnTabSelectedListener, Any() {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val state = fragment.lifecycle.currentState
        // A selection that happens while the fragment is below RESUMED is dropped and never
        // replayed later.
        if (!state.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val text = tab.text
        // A tab with no text is ignored.
        if (text != null) {
            CouponDetailFragment.onTabTextSelected(fragment, text.toString())
        }
        return
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        return
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        return
    }
}
