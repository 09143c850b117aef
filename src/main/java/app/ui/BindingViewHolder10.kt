package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder10(val binding: FrameBinding2) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
