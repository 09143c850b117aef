package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2 private constructor(binding: SingleViewBinding2) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
