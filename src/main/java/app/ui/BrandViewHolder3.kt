/*
 * Shows one Brand in a RecyclerView row. The companion's from inflates the row binding, and bind
 * loads the brand image with Glide behind a placeholder, sets the brand name and forwards row taps
 * to the listener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.R

class BrandViewHolder3 internal constructor(private val binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Brand, listener: BrandSelectListener2) {
        binding.avatarImage.let {
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.icon_placeholder_ios)
                .into(it)

        }
        binding.titleText.text = item.brandName
        binding.root.setOnClickListener {
            // Without this check a tap that arrives after the item was removed, when no valid
            // adapter position exists, would reach the listener with NO_POSITION.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                listener.onBrandSelected(item, bindingAdapterPosition)
        }
    }

    companion object {
        fun from(parent: ViewGroup): BrandViewHolder3 {
            val view = ViewBinders12.inflateRow(LayoutInflater.from(parent.context), parent, false)
            return BrandViewHolder3(view)
        }
    }
}
