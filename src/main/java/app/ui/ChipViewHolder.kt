package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The statement detail list's row while its data loads (ProgressItem; written from its callers: ItemListAdapter, ItemViewHolderFactory2). */
class ChipViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
