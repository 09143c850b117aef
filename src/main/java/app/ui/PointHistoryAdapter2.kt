/*
 * Shows point history in a RecyclerView from one backing list, which holds either three loading
 * placeholders or the given history items. Each row's type picks the holder factory, and only
 * history holders get data bound, together with the click callback. Every change replaces the
 * whole list and redraws all rows.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.treepointhistory.TreePointHistory

/**
 * 聚財樹 累積點數歷史 RecyclerView Adapter
 */
class PointHistoryAdapter2(private val callback: TreePointHistoryListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds both placeholder and history rows, and adapter positions index this list directly.
     */
    private val items = mutableListOf<TypeBase>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 uses one factory, and every other type uses the binding factory.
        return if (viewType == 0) {
        ViewHolderFactory36(null).createHolder(parent) as RecyclerView.ViewHolder
        } else {
            ViewBindingHolderFactory.factory.createBindingHolder(parent) as RecyclerView.ViewHolder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holders, such as placeholders, stay unbound, as do rows that carry no history.
        when (holder) {
            is TreePointHistoryViewHolder -> {
            (items[position] as? TreePointHistoryItem)?.getHistory()?.let { history: TreePointHistory ->
                holder.bind(history, callback)
            }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getType()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun showLoadingPlaceholders() {
        items.clear()
        repeat(3){
            items.add(EmptyStateItem)
        }
        notifyDataSetChanged()
    }

    /**
     * Set a list of items to the RecyclerView.
     *
     * @param list List of [TreePointHistoryItem] object
     */
    fun setItems(list: List<TreePointHistoryItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clear the data from RecyclerView.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

}
