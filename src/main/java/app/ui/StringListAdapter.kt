/*
 * Shows a list of strings, with one PointItemViewHolder for every view type. setItems swaps in the
 * caller's list by reference and refreshes every row. Each bind passes the listener that is
 * current at that moment, which stays null until setListener runs.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StringListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: StringResultListener? = null
    private var items: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointItemViewHolder -> holder.bind(items.get(position), this.listener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setListener(listener: StringResultListener) {
        this.listener = listener
    }

    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }
}
