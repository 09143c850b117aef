package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row held through the view binding it was inflated with. */
class BindingItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
