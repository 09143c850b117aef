/*
 * Shows selectable brands in a RecyclerView, either the whole list or just its first three
 * entries. Selection is stored as flags on the shared SelectableBrand objects, and every change
 * calls notifyDataSetChanged to redraw all rows.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BrandAdapter3(val brandList: List<SelectableBrand>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var visibleBrands: List<SelectableBrand> = brandList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RowHolderFactory2.createViewHolder(parent)
    }

    override fun getItemCount(): Int = visibleBrands.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BrandChipHolder rows are bound, and any other holder type is left as it is.
        when (holder) {
            is BrandChipHolder -> holder.bind(visibleBrands[position])
        }
    }

    fun setSelectedBrands(brandIds: Set<String>) {
        // This marks every brand in the full list, not only the visible slice, so the selection
        // still holds after switching between limited and full views.
        brandList.forEach { it.isSelected = brandIds.contains(it.brand.brandId) }
        notifyDataSetChanged()
    }

    fun showLimitedBrands() {
        // With 5 brands this shows indices 0 to 2, and with 2 brands it shows both, so the end
        // index never goes past the list size.
        visibleBrands = brandList.subList(
            0, minOf(
                brandList.size, 3
            )
        )
        notifyDataSetChanged()
    }

    fun showAllBrands() {
        visibleBrands = brandList
        notifyDataSetChanged()
    }
}
