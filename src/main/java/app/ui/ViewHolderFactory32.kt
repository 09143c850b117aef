/*
 * Inflates the LayoutBindings2 binding using parent's context and parent itself, with false as the
 * third argument. The binding is then wrapped in a BindingViewHolder16.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory32 private constructor() {

    fun createViewHolder(parent: ViewGroup): BindingViewHolder16 {
        val binding = LayoutBindings2.inflateLayoutBinding(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BindingViewHolder16(binding)
    }
}
