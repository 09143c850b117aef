/*
 * Builds RowViewHolder instances by inflating the toolbar row binding from the parent group's
 * context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class RowHolderFactory constructor() {

    fun createHolder(group: ViewGroup): RowViewHolder {
        val binding = ViewBindingFactory.inflateToolbarRow(LayoutInflater.from(group.context), group, false)
        return RowViewHolder(binding)
    }
}
