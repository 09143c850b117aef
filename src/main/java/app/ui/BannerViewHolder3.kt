/*
 * Shows a rewards program's title, subtitle and image in a list row, and forwards row clicks to a
 * listener. create inflates the item layout through ViewBindingFactory8 and wraps the binding.
 * bind fills the views, loads the image with Glide and installs a click handler. That handler
 * reports the program only while the holder still has an adapter position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.RandomSource as KeyProvider

class BannerViewHolder3 private constructor(private val binding: ItemInfoBinding)
    : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    fun bind(item: HomeRewardsProgramState, listener: HomeActionListener?) {
        binding.caption.setText(item.programInfo.title)
        binding.subtitle.setText(item.programInfo.subtitle)
        // The placeholder drawable id is derived from a runtime key.
        GlideApp.with(context).load(item.programInfo.imageUrl).placeholder(KeyProvider.key() xor 0x8513f524.toInt()) .into(binding.icon)
        // The lambda captures this bind's item, and each later bind replaces it.
        binding.root.setOnClickListener { onItemClick(this, listener, item, it) }
    }

    companion object {
        fun create(parent: ViewGroup): BannerViewHolder3 =
            BannerViewHolder3(ViewBindingFactory8.inflateAndBindItemInfo(LayoutInflater.from(parent.context), parent, false))

         val Companion = ViewHolderFactory45()

        private fun onItemClick(holder: BannerViewHolder3, listener: HomeActionListener?, item: HomeRewardsProgramState, view: View) {
            // A holder that is no longer bound reports NO_POSITION, so its clicks are dropped; a
            // null listener also does nothing.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener?.onRewardsProgramClicked(item.programInfo)
            }
        }
    }
}
