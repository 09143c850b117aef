/*
 * Holds a WrapperBinding2 row, using the binding's root as its item view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder16(binding: WrapperBinding2) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
