/*
 * Shows trip products in a RecyclerView, picking each row's holder from the item's view type.
 * Loading replaces all rows with two default items. Loaded products are followed by one null
 * placeholder row.
 */
package app.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.tripproduct.TripProduct

import app.ui.SHG
import app.ui.UTG
import app.ui.eSE

class TripProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: TripProductListener? = null
    private var items: MutableList<ViewTypeItem> = mutableListOf()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> BindingViewHolder3.create(parent)
            TripProductItem.TYPE_PRODUCT -> TripProductViewHolder.create(parent)
            NullDefaultHolder.TYPE_NULL_PLACEHOLDER -> BindingViewHolder10.create(parent)
            else -> throw IllegalArgumentException(
                eSE.gU("", (SHG.od() xor (UTG.HJ() xor -0x783e078f)).toShort()) + viewType
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only product rows are bound; other holders stay as created.
        when (holder) {
            is TripProductViewHolder -> {
                val item = items[position] as? TripProductItem
                if (item != null) {
                    // The listener is null until setListener is called.
                    holder.bind(item.product, listener)
                }
            }
        }
    }

    fun setListener(listener: TripProductListener) {
        this.listener = listener
    }

    /**
     * Three products become four rows, with the placeholder last.
     */
    fun setProducts(products: List<TripProduct>) {
        items = products.map { TripProductItem(it) }.toMutableList()
        items.add(NullDefaultHolder)
        notifyDataSetChanged()
    }

    fun showLoadingPlaceholders() {
        items = MutableList(2) { DefaultItem }
        notifyDataSetChanged()
    }
}
