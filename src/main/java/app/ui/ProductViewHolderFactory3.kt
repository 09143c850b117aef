/*
 * Builds CouponListHolder instances by inflating a thumb-detail binding against the parent view
 * group.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ProductViewHolderFactory3 private constructor() {

    fun createViewHolder(parent: ViewGroup): CouponListHolder {
        // Passing false leaves attaching the row to the RecyclerView, which needs the parent only
        // for layout parameters.
        val binding = LayoutInflater.from(parent.context).inflateThumbDetailBinding(parent, false)
        return CouponListHolder(binding)
    }
}
