/*
 * Shows one Brand as a RecyclerView row. newInstance inflates the row binding into the parent.
 * bind loads the brand image with Glide, showing a placeholder until it arrives, sets the brand
 * name and forwards clicks to ItemClickListener2.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.usepoints2.Brand

class BrandViewHolder2 constructor(
    private val binding: AvatarRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun newInstance(parent: ViewGroup) = let {
            ViewBinders12.inflateRow(LayoutInflater.from(parent.context), parent, false).let {
                BrandViewHolder2(it)
            }
        }
    }

    fun bind(brand: Brand, callback: ItemClickListener2) = with(binding) {
        Glide.with(itemView)
            .load(brand.imageUrl)
            .placeholder(0x7f0801f3)
            .into(avatarImage)

        titleText.text = brand.brandName

        // bindingAdapterPosition is read when the click happens, not at bind time, so it reflects
        // the row's current position.
        root.setOnClickListener { view ->
            callback.onBrandClick(brand, bindingAdapterPosition)
        }
    }
}
