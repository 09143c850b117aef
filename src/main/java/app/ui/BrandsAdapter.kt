/*
 * Wraps brand categories with a selection flag and binds each one to a tab holder along with the
 * listener; setCategories resets the selection to the first item and selectItem moves it.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

/**
 * Shows brand categories as tabs; the first category starts out selected.
 */
class BrandsAdapter(private val listener: BrandCategoryListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<BrandsCategorySelection>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabViewHolder) {
            holder.bind(items[position], listener)
        }
    }

    fun setCategories(categories: List<BrandsCategory>) {
        items = categories.mapIndexed { index, category ->
            BrandsCategorySelection(category, index == 0)
        }
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        // Negative positions select the first item; a position at or past the end clears every
        // flag, leaving nothing selected.
        val index = if (position < 0) 0 else position
        items.forEachIndexed { i, item ->
            item.isSelected = if (i == index) {
                true
            } else {
                false
            }
        }
        // Every row is rebound because any flag may have changed.
        notifyDataSetChanged()
    }
}
