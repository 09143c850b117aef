/*
 * Inflates the item layout through ViewBinders4 without attaching it to the parent, and wraps it
 * in a ProductViewHolder4.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object GifItemViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): ProductViewHolder4 {
        val binding = ViewBinders4.inflateItemBinding(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder4(binding)
    }
}
