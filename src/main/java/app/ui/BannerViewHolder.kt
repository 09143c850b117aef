/*
 * Wraps an inflated binding's root view as a RecyclerView row holder.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(binding: LinearLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object
}
