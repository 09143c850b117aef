/*
 * Shows a list of view-typed items in a RecyclerView, picking a holder for view types 0, 1 and 2
 * and binding only statement detail rows, using the stored listener. The list starts as a
 * placeholder array whose first two entries are ProgressItem. setItems replaces the list wholesale
 * with a mutable copy and refreshes every row. insertHeaderIfAbsent prepends DefaultOptions unless
 * some item already has the view type given by the same seed expression used for the initial size.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.SplitMixRandom as TableSeed

class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<ViewTypeItem> = run {
        // the slot count is derived from a runtime key
        val slots = arrayOfNulls<ViewTypeItem>(TableSeed.intSeed() xor 0x4A99093B)
        // The derived size must be at least two, or these writes throw.
        slots[0] = ProgressItem
        slots[1] = ProgressItem
        @Suppress("UNCHECKED_CAST")
        mutableListOf(*slots) as MutableList<ViewTypeItem>
    }
    private var listener: StatementCardDetailListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemViewHolderFactory2.createViewHolder(parent)
            1 -> StatementDetailViewHolder.create(parent)
            2 -> ViewHolderFactory13.createViewHolder(parent)
            else -> {
                val seed = SeedGenerator.intSeed()
                throw IllegalArgumentException(
                    MessageDecoder.decode(
                        "",
                        (NativeSeedHolder.intSeed() xor (seed xor (0x5C2E1BBE xor 0x59CA0308))).toShort()
                    ) + viewType
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChipViewHolder -> {}
            is StatementDetailViewHolder -> {
                (items.get(position) as? StatementDetailHolder)?.let { item ->
                    holder.bind(item.detail, listener)
                }
            }
            else -> {}
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The value returned here becomes the viewType given to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    fun setItems(newItems: List<ViewTypeItem>) {
        // Copying keeps later inserts from changing the caller's list.
        items = newItems.toMutableList()
        notifyDataSetChanged()
    }

    fun setListener(listener: StatementCardDetailListener) {
        // Only rows bound after this call receive the new listener.
        this.listener = listener
    }

    fun insertHeaderIfAbsent() {
        val headerExists = items.any { it.viewType == (TableSeed.intSeed() xor 0x4A99093B) }
        if (!headerExists) {
            items.add(0, DefaultOptions)
            // Only one insertion is reported, so every existing row moves down by one position.
            notifyItemInserted(0)
        }
    }
}
