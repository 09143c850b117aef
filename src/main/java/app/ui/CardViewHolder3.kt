package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The VIP service list's row while its data loads (EmptyPlaceholder; written from its callers: ItemAdapter, ItemViewFactory). */
class CardViewHolder3(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
