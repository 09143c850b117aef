/*
 * Inflates a GridBinding through LayoutBinders9.inflateToolbar with the parent's context and wraps
 * the binding in a new BindingViewHolder13.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewHolderFactory3 {

    fun createViewHolder(parent: ViewGroup): BindingViewHolder13 {
        val binding: GridBinding =
            LayoutBinders9.inflateToolbar(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder13(binding)
    }

}
