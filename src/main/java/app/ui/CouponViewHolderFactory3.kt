package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class CouponViewHolderFactory3 private constructor() {

    fun create(parent: ViewGroup): ExpiredPointViewHolder {
        val holderCompanion = ExpiredPointViewHolder
        return ExpiredPointViewHolder(
            ViewBindingHelper4.inflateSecured(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
