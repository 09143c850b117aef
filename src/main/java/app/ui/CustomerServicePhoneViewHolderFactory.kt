/*
 * Builds an ItemViewHolder2 from a binding inflated with the parent's context, passing the click
 * listener through unchanged.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class CustomerServicePhoneViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, listener: CustomerServicePhoneCallback): ItemViewHolder2 {
        return ItemViewHolder2(
            LayoutBindings6.inflateBinding7(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }
}
