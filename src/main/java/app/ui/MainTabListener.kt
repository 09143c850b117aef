/*
 * Responds to tab events from a TabLayout for the host PagerTabsFragment. Reselecting or
 * unselecting a tab only logs a message built by helper routines, followed by the tab position.
 * Selecting position 0 or 1 records an analytics event named by a string resource, then asks the
 * BroadcastListener singleton to open the document list or the profile page. Other positions do
 * nothing.
 */
package app.ui

import com.garvario.mymobione.R
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.android.material.tabs.TabLayout

class MainTabListener(private val host: PagerTabsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            val mask = (0x733b1aea or 0x685d74cf) and (1933253354.inv() or 1750955215.inv()) xor 0x1b663348
            val seed = THG.UU()
            // The expression passed to pU is mask XOR seed, narrowed to a Short.
            GarvarioLogger.logd(pSE.pU("", ((mask.inv() and seed) or (seed.inv() and mask)).toShort()) + it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            val seed = THG.UU()
            val mask = (1251563682.inv() and seed) or (seed.inv() and 0x4a9958a2)
            val salt = SgG.zp()
            // This is salt XOR mask, cut to 16 bits and sign-extended back to an Int.
            val key = ((salt or mask) and (salt.inv() or mask.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = sJG("")
            var index = 0
            // Each code point is shifted by twice the key plus its index before being stored. The
            // index grows by one per step, so String reads only the filled entries.
            while (reader.UrG()) {
                val codePoint = reader.NrG()
                val glyph = uxG.OA(codePoint)
                val value = glyph.gXG(codePoint)
                val offset = (key and key) + (key or key)
                codePoints[index] = glyph.xXG((offset and index) + (offset or index) + value)
                index = (index and 1) + (index or 1)
            }
            GarvarioLogger.logd(String(codePoints, 0, index) + it.position)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                // Track the selected tab.
                AnalyticsTracker.getInstance().trackEvent(host, host.getString(R.string.analytics_main_tab_collections))

                BroadcastListener.getInstance().openDocumentList()
            }
            1 -> {
                // Track the selected tab.
                AnalyticsTracker.getInstance().trackEvent(host, host.getString(R.string.analytics_main_tab_profile))

                BroadcastListener.getInstance().openProfilePage()
            }
        }
    }
}
