/*
 * Shows zone tabs above a product list for a HomeZoneState. bind rebuilds the tabs first and marks
 * the selected zone. It then builds the list from that zone's valid products and gives it to the
 * single RedeemListAdapter this holder owns. The state object is shared, and its forceUpdate flag
 * is consumed and cleared here.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.home.BestSellsZone
import com.google.android.material.tabs.TabLayout

class ZoneViewHolder internal constructor(
    private val binding: RecyclerTabBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = RedeemListAdapter()

    companion object {
        fun create(parent: ViewGroup): ZoneViewHolder {
            val binding = ViewBinders.inflateRecyclerTab(
                LayoutInflater.from(parent.context), parent, false
            )
            return ZoneViewHolder(binding)
        }
    }

    init {
        binding.recyclerView.run {
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@ZoneViewHolder.adapter
        }
    }

    fun bind(state: HomeZoneState, homeListener: HomeActionListener?) {
        setupTabs(state.zones, state.selectedZone, homeListener)
        bindProducts(state, homeListener)
    }

    private fun setupTabs(
        zones: List<BestSellsZone>,
        selectedZone: BestSellsZone,
        homeListener: HomeActionListener?
    ) {
        binding.tabLayout.run {
            // Old listeners are cleared first, so a recycled holder does not report selections
            // against an earlier state's zone.
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(
                TabSelectionListener3(
                    selectedZone,
                    homeListener
                )
            )
            // The listener is attached before the tabs are re-added, so adding the selected tab
            // with selection set may already notify it.
            removeAllTabs()

            zones.forEach { zone ->
                addTab(
                    createTab(zone),
                    selectedZone.zoneId == zone.zoneId
                )
            }
        }
    }

    private fun createTab(zone: BestSellsZone): TabLayout.Tab =
        binding.tabLayout.newTab().apply {
            // Keeping the zone in the tag lets code that holds the tab recover its zone.
            tag = zone
            val tabBinding = TabViewWideBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )
            tabBinding.textBig.text = zone.zoneName
            tabBinding.textBigChecked.text = zone.zoneName
            tabBinding.textSmallChecked.text = zone.zoneName
            tabBinding.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            customView = tabBinding.root
        }

    private fun bindProducts(state: HomeZoneState, homeListener: HomeActionListener?) {
        val products = buildList {
            addAll(
                state.selectedZone.validProducts.map {
                    VipProduct(
                        it,
                        state.selectedZone.isVip
                    )
                }
            )
            // Non-VIP members get one trailing VipState2 entry after the products, while VIP
            // members see only products.
            if (state.memberType != MembershipType.VIP) {
                add(VipState2(state.selectedZone.isVip))
            }
        }
        adapter.let {
            // Items are replaced only when the contents differ or a refresh is forced. For
            // example, an equal list with forceUpdate false keeps the current scroll position. The
            // flag is reset here so that it fires once.
            if (state.forceUpdate || it.items != products) {
                state.forceUpdate = false
                it.items = products
                // Scroll to 0 position
                binding.recyclerView.scrollToPosition(0)
            }
            // The click listener is reassigned on every bind, even when the items are unchanged.
            it.clickListener = homeListener
        }
    }
}
