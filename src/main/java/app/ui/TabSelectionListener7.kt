/*
 * Handles tab selection in the home activity. A selected tab with text is logged through
 * AnalyticsTracker using its label. After that, position 0 triggers closeScreen and every other
 * position triggers openYearEndReport. Unselect and reselect do nothing.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener7 internal constructor(private val host: HomeActivity2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tabs: TabLayout.Tab?) {
        val a = AnalyticsTracker.getInstance()
        val f = host
        // A tab with no text is neither logged nor acted on, because both steps sit inside these
        // null checks.
        if (tabs != null) {
            val text = tabs.text
            if (text != null) {
                val s = text.toString()
                AnalyticsTracker.trackEvent(a, f, s, null, RandomSource3.nextInt3() xor 0x379459cb, null)
                when (tabs.position) {
                    0 -> BroadcastListener.newInstance().closeScreen()
                    else -> BroadcastListener.newInstance().openYearEndReport()
                }
            }
        }
    }

    override fun onTabUnselected(tabs: TabLayout.Tab?) {
    }

    override fun onTabReselected(tabs: TabLayout.Tab?) {
    }
}
