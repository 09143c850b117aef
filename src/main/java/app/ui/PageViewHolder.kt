/*
 * A RecyclerView holder that binds to the root view of an ItemRowBinding3 and adds nothing else.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class PageViewHolder(binding: ItemRowBinding3) : RecyclerView.ViewHolder(binding.root) {}
