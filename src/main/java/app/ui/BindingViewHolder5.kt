package app.ui

import androidx.recyclerview.widget.RecyclerView

/** ViewHolder backed by the root view of a RootLayoutBinding. */
class BindingViewHolder5 internal constructor(
    binding: RootLayoutBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(binding: RootLayoutBinding): BindingViewHolder5 = BindingViewHolder5(binding)
    }
}
