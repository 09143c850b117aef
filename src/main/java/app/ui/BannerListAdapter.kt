/*
 * Shows a mixed list of TypedFlag rows and picks each row's holder from the item's type. Type 0
 * gets a BrandViewHolder2 bound to the item's brand, and every other type gets an ItemViewHolder10
 * that receives only the click listener. setData replaces the list and the listener together, then
 * redraws every row.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BannerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<TypedFlag>()
        private set
    private var listener: ItemClickListener2? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> BrandViewHolder2.newInstance(parent)
            else -> ItemViewHolder10.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandViewHolder2 -> {
                // A type-0 item must be a BrandItem; any other class throws ClassCastException
                // here.
                val item = items[position] as BrandItem
                listener?.let { holder.bind(item.brand, it) }
            }
            is ItemViewHolder10 -> {
                listener?.let { holder.bindClickListener(it) }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    fun setData(data: List<TypedFlag>, l: ItemClickListener2) {
        items = data
        listener = l
        notifyDataSetChanged()
    }
}
