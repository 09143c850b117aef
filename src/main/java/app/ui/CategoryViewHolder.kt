/*
 * Each bind gives the nested recycler a new CategoryAdapter2 over the given categories and
 * listener; the companion factory only wraps the constructor.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Category

class CategoryViewHolder constructor(private val binding: RecyclerPairBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(items: List<Category>, listener: CatalogListener) {
        binding.secondaryRecycler.adapter = CategoryAdapter2(items, listener)
    }

    companion object {
        fun create(binding: RecyclerPairBinding): CategoryViewHolder {
            return CategoryViewHolder(binding)
        }
    }
}
