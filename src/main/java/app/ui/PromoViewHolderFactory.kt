/*
 * Creates a BindingViewHolder17 whose view is inflated by ViewBinders10.inflateItem, using the
 * parent's LayoutInflater, the parent and false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object PromoViewHolderFactoryFactory {

    fun create(parent: ViewGroup): BindingViewHolder17 {
        return BindingViewHolder17(
            ViewBinders10.inflateItem(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
