/*
 * Inflates a linear-root binding against the parent and wraps it in an ItemHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory2 private constructor() {

    fun inflateViewHolder(parent: ViewGroup): ItemHolder {
        val factory = ItemHolder.Factory
        // Passing false leaves the view unattached, since RecyclerView adds the holder's view
        // itself.
        val binding = BindingFactory6.inflateLinearRoot(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(binding)
    }

}
