/*
 * Inflates the item binding against the parent, unattached (false), and wraps it in an
 * ItemViewHolder11.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory11 private constructor() {
    fun createViewHolder(group: ViewGroup): ItemViewHolder11 {
        val binding = BindingInflater.inflate(LayoutInflater.from(group.context), group, false)
        return ItemViewHolder11(binding)
    }
}
