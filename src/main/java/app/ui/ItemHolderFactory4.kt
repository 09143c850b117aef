/*
 * Creates a CreditCouponViewHolder by inflating its binding with the parent's LayoutInflater,
 * passing false so the view is not attached to parent at inflation.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class ItemHolderFactory4 private constructor() {

    fun createViewHolder(parent: ViewGroup): CreditCouponViewHolder {
        val factory: Any = CreditCouponViewHolder.factory
        val binding = CreditCouponBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditCouponViewHolder(binding)
    }

    /**
     * Takes a marker argument and delegates to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
