/*
 * Shows one category as an image with its tag name in a RecyclerView row and reports row taps to a
 * CatalogListener. create inflates the binding, and bind fills it and installs a click handler
 * that goes through the companion's onItemClick.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.R

class CategoryViewHolder2 constructor(private val binding: ImageTextBinding10) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, listener: CatalogListener) {
        // Glide shows the placeholder drawable while validImageUrl loads or if nothing is loaded.
        Glide.with(binding.imageView.context)
            .load(category.validImageUrl)
            .placeholder(R.drawable.ic_icon_product_chathaydummy02)
            .into(binding.imageView)

        binding.textView.text = category.tagName

        binding.root.setOnClickListener { view ->
            onItemClick(this, listener, category, view)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CategoryViewHolder2 {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutBinders4.inflateDetailBinding(inflater, parent, false)
            return CategoryViewHolder2(binding)
        }

        private fun onItemClick(holder: CategoryViewHolder2, listener: CatalogListener, category: Category,
            view: View) {
            // A holder no longer bound to an adapter reports NO_POSITION, and the tap is then
            // dropped; the position itself is not passed on.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onCategorySelected(category)
            }
        }
    }
}
