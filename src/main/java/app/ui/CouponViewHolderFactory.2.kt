/*
 * Builds a CouponViewHolder by inflating the coupon binding against the given parent's context and
 * passing the listener to it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CouponViewHolderFactory {
    fun createViewHolder(parent: ViewGroup, listener: CouponListener): CouponViewHolder {
        return CouponViewHolder(
            CouponBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }
}
