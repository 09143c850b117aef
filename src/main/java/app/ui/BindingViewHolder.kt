package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder private constructor(binding: ShapeImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {

    }
}
