package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder13 private constructor(binding: GridBinding)
	: RecyclerView.ViewHolder(binding.root) {

	companion object
}
