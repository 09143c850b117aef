/*
 * RecyclerView adapter that shows a list of strings and binds every row with the same optional
 * listener.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TermsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private var items: List<String> = emptyList()
    private var listener: ResultListener2? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every row gets its holder from HeaderViewFactory.
        return HeaderViewFactory.createHolder(parent)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a CreditItemViewHolder is bound; a holder of any other type is left unbound.
        when (holder) {
            is CreditItemViewHolder -> holder.bind(items[position], listener)
        }
    }
    
    override fun getItemCount(): Int = items.size
    
    fun setListener(listener: ResultListener2) {
        this.listener = listener
    }
    
    /**
     * Replaces the list and redraws every row, without diffing.
     */
    fun setItems(newItems: List<String>) {
        this.items = newItems
        notifyDataSetChanged()
    }
}
