/*
 * Shows a fixed list of VipRight items with a single holder type. Each bind passes the item and
 * the shared click listener to its holder.
 */
package app.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.firebase.VipRight

/** The listener that the dialog hands in, under the name the adapter and its holder take. */
typealias VipRightClickListener = VipRightAdapter.OnClickListener

class VipRightAdapter(private val items: List<VipRight>, private val listener: VipRightClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored. onBindViewHolder casts every holder to VipRightViewHolder, so this
        // factory must build that type.
        return ItemHolderFactory2.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as VipRightViewHolder).bind(item, listener)

    }

    override fun getItemCount() = items.size

    interface OnClickListener {
        fun onClick(tag: Any?)
    }

}
