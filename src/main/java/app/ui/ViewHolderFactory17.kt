/*
 * Creates a coupon footer view holder from a binding inflated with the parent view's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewHolderFactory17 {
    fun createViewHolder(parent: ViewGroup): CouponFooterViewHolder {
        val binding = BindingFactories.inflateBindingA(LayoutInflater.from(parent.context), parent, false)
        return CouponFooterViewHolder(binding)
    }
}
