/*
 * Inflates the detail layout against the given parent and wraps the resulting binding in a
 * category view holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

public class ViewHolderFactory19 private constructor() {
    fun inflate(parent: ViewGroup): CategoryViewHolder2 {
        // Passing false leaves attaching the view to the caller, while the parent still supplies
        // its layout params.
        val binding = LayoutBinders4.inflateDetailBinding(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder2(binding)
    }
}
