/*
 * A RecyclerView view holder whose item view is the root of the given SimpleBinding.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class RootItemViewHolder(
    binding: SimpleBinding
) : RecyclerView.ViewHolder(
    binding.root
)
