package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class HolderFactory private constructor() {
	fun createViewHolder(parent: ViewGroup, listener: CouponListener): CouponViewHolder5 {
		val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
		return CouponViewHolder5(binding, listener)
	}
}
