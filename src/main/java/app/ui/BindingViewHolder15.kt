/*
 * Declares a RecyclerView view holder whose item view is the binding's root, with an empty named
 * companion object.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class SapoPixBannerViewHolder(binding: ItemIconTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object FACTORY
}
