/*
 * Swaps a tab's custom title and subtitle views when its selection changes, re-binding the custom
 * view on each callback. Tabs without a custom view are ignored, and reselection does nothing.
 * INVISIBLE rather than GONE keeps the hidden view's space, so the tab's size does not shift when
 * toggling.
 */
package app.ui

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * 分頁選擇監聽器
 * 處理標題和副標題的顯示/隱藏
 * 選中時：隱藏 titleView，顯示 subtitleView
 * 未選中時：顯示 titleView，隱藏 subtitleView
 */
class TabSelectionListener6 internal constructor() : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val binding = ViewBinders12.bindFrameViews(customView)
        binding.titleTextbox.visibility = View.INVISIBLE
        binding.subtitleTextbox.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val binding = ViewBinders12.bindFrameViews(customView)
        binding.titleTextbox.visibility = View.VISIBLE
        binding.subtitleTextbox.visibility = View.INVISIBLE
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
