/*
 * Keeps one mutable list of rows that drives both the RecyclerView view types and binding.
 * showPlaceholders, setProducts and clearItems each replace the whole list and then notify a full
 * data-set change. Each row's viewType picks the holder: 1 builds a ProductViewHolder,
 * SummaryViewHolder.VIEW_TYPE builds a SummaryViewHolder, and any other value throws. Only product
 * holders are bound, using the row's Product and the listener given at construction.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Product

/**
 * Adapter used to show a list of Products or placeholder entries.
 */
class ProductListAdapter(private val listener: ProductSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<RowType>()

    fun getItems(): List<RowType> = items
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // view type 1 is a product row
            1 -> return ProductViewHolder.create(
                parent
            )
        }
        // Reached only when viewType is not 1, because the branch above returns.
        if (viewType == SummaryViewHolder.VIEW_TYPE) {
            return SummaryViewHolder.create(parent)
        }
        throw IllegalArgumentException("$viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // A safe cast: if the row at this position is not a ProductItem, nothing is bound.
                val viewType = items[position] as? ProductItem?
                viewType?.let {
                    holder.bind(it.product, listener)
                    holder.resetLabels()
                }
            }
        }
    }

    /**
     * Replaces the items with two placeholder entries.
     */
    fun showPlaceholders() {
        items.clear()
        items.addAll(listOf(EmptyRequestHolder, EmptyRequestHolder))
        notifyDataSetChanged()
    }

    /**
     * Replaces the items with the given products.
     */
    fun setProducts(products: List<Product>) {
        items.clear()
        items.addAll(products.map { ProductItem(it) })
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing for a position outside 0 until the row count.
     */
    fun itemAt(position: Int): RowType? = items.getOrNull(position)

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

}
