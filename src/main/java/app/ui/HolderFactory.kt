/*
 * Creates coupon view holders by inflating a binding under the given parent and pairing that
 * binding with the listener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object HolderFactory {
	fun createViewHolder(parent: ViewGroup, listener: CouponListener): CouponViewHolder5 {
		// Passing false keeps the inflated view detached, so the parent only supplies its layout
		// parameters.
		val binding = LayoutBinders2.inflateProfileCardBinding(LayoutInflater.from(parent.context), parent, false)
		return CouponViewHolder5(binding, listener)
	}
}
