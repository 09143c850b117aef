package app.ui

import androidx.recyclerview.widget.RecyclerView

/** The statement detail list's row that only shows its layout (written from its callers: ItemListAdapter, ViewHolderFactory13). */
class BindingViewHolder7(binding: DialogBinding) : RecyclerView.ViewHolder(binding.root)
