/*
 * Builds a PolicyTermViewHolder around a list-row binding inflated with the parent's context,
 * without attaching it to the parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewHolderFactory8 private constructor() {

    fun createViewHolder(parent: ViewGroup): PolicyTermViewHolder {
        return PolicyTermViewHolder(BindingFactory5.inflateListRow(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }
}
