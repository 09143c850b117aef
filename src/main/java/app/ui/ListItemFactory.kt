/*
 * Singleton that inflates the binding stack into parent without attaching it and wraps it in a
 * SummaryViewHolder; extension members on SummaryViewHolder's companion expose a view type and a
 * create shortcut.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ListItemFactory private constructor() {
    fun createHolder(parent: ViewGroup): SummaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBindingFactory4.inflateBindingStack(inflater, parent, false)
        return SummaryViewHolder(binding)
    }

    companion object {
        val instance = ListItemFactory()
    }
}

/** The product list's placeholder row (PlaceholderItem) is a SummaryViewHolder. */
val SummaryViewHolder.Companion.VIEW_TYPE: Int get() = PlaceholderItem.viewType

/**
 * Delegates to the shared ListItemFactory instance, so callers need no factory reference.
 */
fun SummaryViewHolder.Companion.create(parent: ViewGroup): SummaryViewHolder = ListItemFactory.instance.createHolder(parent)
