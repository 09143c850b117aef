/*
 * Shows RowItem values in a RecyclerView by mapping each item's kind to a view type and then to a
 * holder. Activity entries are bound with the ActivityClickListener passed in, and every other row
 * gets a RowViewHolder with no data bound. setItems replaces the whole list and redraws all rows.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class MixedItemAdapter(private val loader: ActivityClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<RowItem>()

    /**
     * This when has no else branch, so it must cover every RowItem kind, and a new kind needs its
     * own number here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            Placeholder16 -> 0
            is ActivityInfoWrapper -> 1
            is ActivityInfoItem -> 2
        }
    }

    fun setItems(list: List<RowItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ActivityInfoViewHolder.Companion.create(parent, true)
            // This case value is recomputed on each call, and any view type that matches neither
            // case falls to RowViewHolder.
            ReversibleSource.nextIntReversible() xor 0x379459cd -> ActivityInfoViewHolder.Companion.create(parent, false)
            else -> RowViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ActivityInfoViewHolder receives data, and a placeholder item leaves it untouched.
        when (holder) {
            is ActivityInfoViewHolder -> {
                when (val item = items[position]) {
                    is ActivityInfoWrapper -> holder.bind(loader, item.activityInfo)
                    is ActivityInfoItem -> holder.bind(loader, item.getActivityInfo())
                    is Placeholder16 -> Unit
                }
            }

            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
