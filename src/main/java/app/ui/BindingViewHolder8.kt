package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The home feed's row that only shows its layout (written from its callers: FeedAdapter, BannerViewHolderFactory). */
class BindingViewHolder8(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): BindingViewHolder8 =
            BindingViewHolder8(LayoutBindings.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
