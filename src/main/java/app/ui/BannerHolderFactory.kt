/*
 * Creates a CreditCardViewHolder by inflating the credit card layout into the parent group without
 * attaching it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object BannerHolderFactory {
    fun create(group: ViewGroup): CreditCardViewHolder {
        return CreditCardViewHolder(
            BindingInflaters.inflateCreditCard(LayoutInflater.from(group.context), group, false)
        )
    }
}
