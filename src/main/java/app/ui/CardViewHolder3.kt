package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The VIP service list's placeholder card, shown as inflated (written from its callers: ItemAdapter, ItemViewFactory). */
class CardViewHolder3(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
