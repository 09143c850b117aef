/*
 * Creates a PromoViewHolder by inflating the BindingFactory5 nav layout with the parent's context,
 * passing false so the view is not attached to the parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory21 constructor() {
    fun createViewHolder(parent: ViewGroup): PromoViewHolder {
        val bindingHolder = PromoViewHolder.Companion
        val binding =
            BindingFactory5.inflateNav(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding)
    }
}
