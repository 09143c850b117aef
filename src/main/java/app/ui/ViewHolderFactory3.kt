/*
 * Inflates an item binding from the parent's context and parent, with false as third argument,
 * then wraps it in an ItemViewHolder9.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewHolderFactory3 {
    fun createViewHolder(parent: ViewGroup): ItemViewHolder9 {
        val binding = ViewBinders3.inflateBoundItem(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder9(binding)
    }
}
