/*
 * Creates an ImageTextViewHolder2 whose view is inflated with the parent's LayoutInflater, passing
 * the parent and false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CouponViewHolderFactoryFactory {

    fun create(parent: ViewGroup): ImageTextViewHolder2 {
        return ImageTextViewHolder2(
            inflateAndAttachThird(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
