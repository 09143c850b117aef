/*
 * Wraps an ExchangeButtonsBinding as a RecyclerView row holder, using its root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder12(binding: ExchangeButtonsBinding) : RecyclerView.ViewHolder(binding.root)
