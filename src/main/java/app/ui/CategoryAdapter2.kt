/*
 * Shows a fixed list of Category items in a RecyclerView. Every row is created as a
 * CategoryViewHolder2 and bound to the category at its position, together with the one shared
 * click listener.
 */
package app.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.usepoints2.Category

class CategoryAdapter2(
    private val categories: List<Category>,
    private val listener: ItemClickListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder2.create(parent)
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // Only CategoryViewHolder2 instances get bound; any other holder type is left as it is.
        if (holder is CategoryViewHolder2)
            holder.bind(categories[position], listener)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
