/*
 * Shows categories as pages of eight, with each adapter item holding one page. For example, 17
 * categories give ceil(17/8) = 3 items, and the last page holds only index 16. Replacing the list
 * redraws every page.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Category
import kotlin.math.ceil

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PAGE_SIZE = 8
    }

    var clickListener: CatalogListener? = null

    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            // Rebinds all items because the page boundaries can shift with any change.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolderFactory2(null).createViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val page = getPage(position)
            // Leaves the holder unbound when no listener is set.
            clickListener?.let { holder.bind(page, it) }
        }
    }

    override fun getItemCount(): Int {
        return ceil(categories.size.toDouble() / PAGE_SIZE).toInt()
    }

    private fun getPage(position: Int): List<Category> {
        val start = position * PAGE_SIZE
        // Clamps the end so the final, partial page does not run past the list.
        val endExclusive = minOf(start + PAGE_SIZE, categories.size)
        return categories.subList(start, endExclusive)
    }
}
