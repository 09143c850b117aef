/*
 * Inflates a toolbar row binding for the parent without attaching it, and wraps it in a
 * ChipViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemViewHolderFactory2 {

    fun createViewHolder(parent: ViewGroup): ChipViewHolder {
        val binding = ViewBindingFactory.inflateToolbarRow(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

}
