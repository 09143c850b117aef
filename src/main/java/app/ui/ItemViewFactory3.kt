/*
 * Inflates a dialog item binding into the parent without attaching it, then wraps it in a
 * CouponViewHolder6.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemViewFactory3 {
    fun createItemHolder(parent: ViewGroup): CouponViewHolder6 =
        CouponViewHolder6(ViewBindingFactory3.inflateDialogItem(LayoutInflater.from(parent.context), parent, false))
}
