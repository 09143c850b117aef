/*
 * Inflates a credit item binding into the parent without attaching it, then wraps it in a
 * CreditItemViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object HeaderViewFactory {
    fun createHolder(parent: ViewGroup): CreditItemViewHolder = CreditItemViewHolder(
        ViewBindingFactory8.inflateCreditItem(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )
}
