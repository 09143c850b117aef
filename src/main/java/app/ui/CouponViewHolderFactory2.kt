package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class CouponViewHolderFactory2 private constructor() {
    fun createViewHolder(viewGroup: ViewGroup): ExchangeItemViewHolder4 {
        val binding = LayoutBindings2.inflateAttachedBinding(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ExchangeItemViewHolder4(binding)
    }
}
