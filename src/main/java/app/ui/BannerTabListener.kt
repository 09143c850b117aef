/*
 * Reacts to tab changes in a TabLayout whose tabs use a three-text custom view. It swaps which
 * text is visible, and on selection it forwards the tab's BannerTag to the home handler.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.google.android.material.tabs.TabLayout

class BannerTabListener(
    private val bannerTag: BannerTag,
    private val handler: HomeActionListener?
): TabLayout.OnTabSelectedListener {
    /**
     * Reselecting takes the same path as selecting, so the tag is dispatched again if it still
     * differs.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = onTabSelected(tab)

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val ownTag = bannerTag
        val ownHandler = handler
        val customView = tab?.customView ?: return
        val binding = LayoutBinders10.bindThreeTextFrame(customView)
        binding.primaryText.visibility = View.VISIBLE
        binding.secondaryText.visibility = View.GONE
        val tagged = tab.tag as? BannerTag
        // Dispatch only when the tab carries a BannerTag whose validTagId differs from this
        // listener's own tag. Tabs with no tag, or with the same id, only change visibility.
        if (tagged != null && tagged.validTagId != ownTag.validTagId) {
            // Posted to the view's queue so the handler runs after this callback has returned.
            binding.root.post {
                LayoutBindings.dispatchBannerTag(ownHandler, tagged)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView ?: return
        val binding = LayoutBinders10.bindThreeTextFrame(customView)
        // This visibility value is computed from StateKey.value() rather than taken from a View
        // constant.
        binding.primaryText.visibility = StateKey.value() xor 0x9b800e57.toInt()
        binding.secondaryText.visibility = View.VISIBLE
    }
}
