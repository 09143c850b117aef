/*
 * Builds a CouponViewHolder7 around a binding from BindingFactory4.inflateSlot. It passes an
 * inflater from the parent's context, the parent itself and false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory34 {
    fun createViewHolder(parent: ViewGroup): CouponViewHolder7 =
        CouponViewHolder7(
            BindingFactory4.inflateSlot(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
