/*
 * Inflates the item binding without attaching it to the given parent and wraps it in an
 * ExchangeItemViewHolder4.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CouponViewHolderFactory2 {
    fun createViewHolder(viewGroup: ViewGroup): ExchangeItemViewHolder4 {
        val binding = LayoutBindings2.inflateAttachedBinding(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ExchangeItemViewHolder4(binding)
    }
}
