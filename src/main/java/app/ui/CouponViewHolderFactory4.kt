/*
 * Inflates the detail layout binding using the parent's context and wraps it in a new
 * PointCardViewHolder on each call.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CouponViewHolderFactory4 {
    
    fun createViewHolder(parent: ViewGroup): PointCardViewHolder {
        val binding = LayoutHelper.inflateDetailBinding4(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PointCardViewHolder(binding)
    }
}
