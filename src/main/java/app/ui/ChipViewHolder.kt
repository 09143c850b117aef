package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The statement detail list's chip row, shown as inflated (written from its callers: ItemListAdapter, ItemViewHolderFactory2). */
class ChipViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
