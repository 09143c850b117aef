/*
 * Inflates a row binding from the parent's context, unattached so RecyclerView can add it, and
 * wraps it in a BrandViewHolder2.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Creates [BrandViewHolder2] instances.
 */
object ItemViewHolderFactory5 {

    fun createViewHolder(parent: ViewGroup): BrandViewHolder2 {
        val binding = ViewBinders12.inflateRow(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BrandViewHolder2(binding)
    }
}
