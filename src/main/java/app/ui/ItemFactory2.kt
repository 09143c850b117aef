/*
 * Creates an ItemViewHolder by inflating the footer binding for the parent without attaching it,
 * leaving attachment to RecyclerView.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemFactory2 {
    fun createItemHolder(parent: ViewGroup): ItemViewHolder {
        val binding = BindingFactory.inflateFooter(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }
}
