/*
 * A RecyclerView view holder that shows a list of banner tags as tabs in a TabLayout and marks the
 * selected one. When there are no tags, bind only sets the tab strip's visibility to a value
 * computed at runtime. Otherwise it rebuilds the strip: it swaps the tab-selected listener for one
 * built from the current selection, then removes every tab and adds one per tag. Each tab holds
 * its BannerTag as its tag and shows an inflated custom view with the tag name. Instances come
 * only from create, since the constructor is private.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.google.android.material.tabs.TabLayout
import app.ui.RandomSource2 as MaskKey

class BannerTagAdapter private constructor(private val binding: TabLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun bind(selection: BannerTagSelection, listener: HomeActionListener?) {
        if (selection.tags.isEmpty()) {
            // With no tags the existing tabs and listener are left as they are; only visibility
            // changes.
            binding.tabs.visibility = MaskKey.get() xor 0x342405d3
        } else {
            setupTabs(selection.tags, selection.selectedTag, listener)
        }
    }

    private fun setupTabs(
        list: List<BannerTag>,
        tag: BannerTag,
        listener: HomeActionListener?
    ) {
        binding.tabs.apply {
            visibility = View.VISIBLE
            // The old listeners are cleared first so rebinding a recycled holder never leaves a
            // listener from an earlier selection. The new one is registered before the tabs are
            // added, so it is already attached when the matching tab is selected.
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(BannerTabListener(tag, listener))
            removeAllTabs()

            // A tab is selected when its validTagId equals the selected tag's, so equal ids match
            // even when the objects differ.
            list.forEach { tag1 ->
                addTab(createTab(tag1), tag1.validTagId == tag.validTagId)
            }
        }
    }

    private fun createTab(tag: BannerTag): TabLayout.Tab {
        val tab = binding.tabs.newTab().apply {
            this.tag = tag
        }

        LayoutInflater.from(context)
            .let(ViewBindingFactory4::inflateWideBinding)
            .apply {
                primaryText.text = tag.validTagName
                secondaryText.text = tag.validTagName
            }
            .apply {
                // Both dimensions wrap content, so each tab view is sized to its text.
                val size = LinearLayout.LayoutParams.WRAP_CONTENT
                root.layoutParams = LinearLayout.LayoutParams(size, size)
            }
            .run { tab.customView = root }

        return tab
    }

    companion object {
        fun create(parent: ViewGroup): BannerTagAdapter =
            BannerTagAdapter(ViewBindingHelper2.inflateAttached(LayoutInflater.from(parent.context), parent, false))
    }
}
