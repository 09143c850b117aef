/*
 * Inflates a row binding from the parent's context, passing the parent and false, and wraps it in
 * a new BrandListViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * RecyclerView ViewHolder 工廠
 */
object PromoViewHolderFactory2 {
    fun createViewHolder(parent: ViewGroup): BrandListViewHolder {
        val localeContext = parent.context

        val inflater =
            LayoutInflater.from(localeContext)

        val binding = LayoutBinders9.inflateWithHeader(inflater, parent, false)

        return BrandListViewHolder(binding)
    }
}
