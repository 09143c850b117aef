/*
 * Hands the root view of a SingleViewBinding2 to RecyclerView.ViewHolder and keeps no reference to
 * the binding.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(binding: SingleViewBinding2) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
