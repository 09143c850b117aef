/*
 * Creates a new TabViewHolder on each call, around an item inflated by BindingFactory5 with an
 * inflater from the parent's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory22 private constructor() {

    fun createHolder(parent: ViewGroup) : TabViewHolder {
        return TabViewHolder(
                BindingFactory5.inflateSimpleItem(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
