/*
 * Creates a VipRightViewHolder from a binding inflated with the given group as parent, not
 * attached to it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemHolderFactory2 {
    fun create(group: ViewGroup): VipRightViewHolder {
        return VipRightViewHolder(
            BindingFactory3.inflateConstraintGuides(LayoutInflater.from(group.context), group, false)
        )
    }
}
