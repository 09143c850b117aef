/*
 * Inflates a binding with the parent's context and wraps it in a BindingViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Creates [BindingViewHolder] instances.
 */
object DetailViewHolderFactory {

    fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        // Passing false leaves attaching the view to RecyclerView.
        val binding = ViewBinders8.inflateAndAttachA(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
