/*
 * Passes the given binding's root view up as the item view and adds no behavior.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class HeaderHolder(binding: ShimmerBinding4) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
