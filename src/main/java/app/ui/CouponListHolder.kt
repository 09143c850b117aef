/*
 * Holds a coupon list row whose view is the binding's root. The companion creates one by inflating
 * a binding with the parent's context and passing the parent along with false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CouponListHolder(binding: ShimmerPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun createHolder(parent: ViewGroup): CouponListHolder =
            CouponListHolder(
                LayoutInflater.from(parent.context).inflateThumbDetailBinding(parent, false)
            )
    }
}
