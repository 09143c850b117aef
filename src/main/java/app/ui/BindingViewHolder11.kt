/*
 * Wraps the root of a ShimmerTextBinding as a RecyclerView view holder.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder11(binding: ShimmerTextBinding) : RecyclerView.ViewHolder(binding.root) {
}
