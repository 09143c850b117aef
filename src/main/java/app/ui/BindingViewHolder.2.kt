package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Simple ViewHolder that binds to the FrameBinding.
 */
class BindingViewHolder(binding: FrameBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {}
}
