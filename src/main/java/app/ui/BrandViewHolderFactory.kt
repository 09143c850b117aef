package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates the item binding into [parent] and wraps it in a view holder.
 */
class BrandViewHolderFactory private constructor() {
    
    fun createViewHolder(parent: ViewGroup): CouponViewHolder3 {
        val binding = ViewBindingHelper4.inflateWithRoot(
            LayoutInflater.from(parent.context), parent, false
        )
        return CouponViewHolder3(binding)
    }
}
