package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder private constructor(binding: SingleRowBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {

    }
}
