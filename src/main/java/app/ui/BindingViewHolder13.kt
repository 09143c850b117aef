/*
 * RecyclerView holder that wraps a GridBinding and uses the binding's root view as its item view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder13 constructor(binding: GridBinding)
	: RecyclerView.ViewHolder(binding.root) {

	companion object
}
