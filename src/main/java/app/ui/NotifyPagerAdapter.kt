/*
 * Shows CardInfoHolder entries in a RecyclerView, one row per entry. Each row comes from
 * BannerHolderFactory and is bound as a CreditCardViewHolder that receives the shared
 * ActivityInfoCallback. submitItems replaces the whole list.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NotifyPagerAdapter(private val callbacks: ActivityInfoCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<CardInfoHolder>()

    fun getCallbacks(): ActivityInfoCallback = callbacks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BannerHolderFactory.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreditCardViewHolder).bind(items[position], callbacks)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The adapter's list is cleared and refilled from the caller's list, so later changes to that
     * list do not reach it. The full redraw rebinds every row.
     */
    fun submitItems(list: List<CardInfoHolder>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
