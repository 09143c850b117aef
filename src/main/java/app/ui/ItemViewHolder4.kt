/*
 * RecyclerView holder that keeps only a LinearOnlyBinding's root as its item view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder4(
    binding: LinearOnlyBinding,
) : RecyclerView.ViewHolder(binding.root)
