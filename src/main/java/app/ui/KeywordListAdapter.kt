/*
 * Shows a list of strings in a RecyclerView, binding each one together with a shared keyword and
 * an optional selection listener. setData replaces the list and keyword together and then redraws
 * every row. A listener set afterwards reaches only rows bound after the call.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class KeywordListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<String> = listOf()
    private var keyword: String = ""
    private var listener: ItemSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KeywordItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is KeywordItemViewHolder) holder.bind(items[position], keyword, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setListener(listener: ItemSelectListener) {
        this.listener = listener
    }

    fun setData(items: List<String>, keyword: String) {
        this.items = items
        this.keyword = keyword
        notifyDataSetChanged()
    }
}
