/*
 * Binds a row holding a ViewPager2 and a TabLayout. bind gives the pager a fresh
 * NotifyPagerAdapter over the list, jumps to page i and links the tabs to the pager through a
 * TabLayoutMediator. That mediator calls configureTab to give each tab a custom view. The holder
 * keeps its tab listener and current mediator across binds, so a recycled row can undo its earlier
 * wiring.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.NativeSeedHolder as MaskSource

class TabPagerViewHolder(private val binding: TabPagerBinding) : RecyclerView.ViewHolder(binding.root) {
    private val tabSelectedListener = GuidelineTabSelectedListener()
    private var mediator: TabLayoutMediator? = null

    fun bind(
        i: Int,
        list: List<NotifyItem>,
        callback: ViewPager2.OnPageChangeCallback,
        callbacks: NotifyCallbacks,
    ) {
        val viewPager = binding.viewPager
        // Removing the callback before adding it keeps a recycled holder from registering the same
        // callback twice, which would make it fire twice per page change.
        viewPager.unregisterOnPageChangeCallback(callback)
        val adapter = NotifyPagerAdapter(callbacks)
        adapter.submitItems(list)
        viewPager.adapter = adapter
        viewPager.setCurrentItem(i, false)
        viewPager.registerOnPageChangeCallback(callback)
        val tabLayout = binding.tabLayout
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // 0 is View.VISIBLE, so the tabs show only with two or more items. A single item or none
        // gets the computed value instead.
        tabLayout.visibility = if (list.size <= 1) MaskSource.mask() xor 0xcb3ceab0.toInt() else 0

        // The old mediator is detached before a new one attaches, so only one mediator drives the
        // tabs.
        mediator?.detach()
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.apply { attach() }
    }

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        tab.setCustomView(
            ViewBinders2.inflatePlgBinding ( LayoutInflater . from (itemView.context),
            tab.view as ViewGroup, false).root)
    }

    companion object
}
