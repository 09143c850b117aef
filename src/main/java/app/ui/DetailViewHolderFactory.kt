package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Creates [BindingViewHolder] instances.
 */
object DetailViewHolderFactory {

    fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ViewBindingHelpers.inflateRowAttached(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
