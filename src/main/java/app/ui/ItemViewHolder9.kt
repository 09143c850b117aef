/*
 * Binds one banner item into a RecyclerView row. It loads the banner image, shows an extra logo
 * only for new items, and passes row clicks to an optional listener.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R

class ItemViewHolder9 internal constructor(private val binding: AvatarBinding) :
    RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(item: BannerItem, listener: HomeActionListener?) {
        with(binding) {
            ImageLoader.with(avatarImage.context)
                .load(item.banner.imageUrl)
                .placeholder(R.drawable.social_garvario)
                .into(avatarImage)

            // GONE removes the logo from layout, so rows that are not new reserve no space for it.
            orgLogoImageView.setVisibility(if ((item.isNew)) (View.VISIBLE) else (View.GONE))

            // A fresh handler is installed on every bind, so a recycled row reports its current
            // item.
            root.setOnClickListener { view: View -> handleItemClick(this@ItemViewHolder9, listener, item, view) }
        }
    }

    companion object {
        private fun handleItemClick(
            holder: ItemViewHolder9,
            listener: HomeActionListener?,
            item: BannerItem,
            view: View
        ) {
            val position = holder.bindingAdapterPosition
            // Clicks are ignored while the holder has no adapter position or when no listener was
            // given.
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.onBannerClicked(item.banner)
            }
        }

    }
}
