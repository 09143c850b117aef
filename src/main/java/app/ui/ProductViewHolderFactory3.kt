package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ProductViewHolderFactory3 private constructor() {

    fun createViewHolder(parent: ViewGroup): CouponListHolder {
        val binding = ItemViewBinders.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponListHolder(binding)
    }
}
