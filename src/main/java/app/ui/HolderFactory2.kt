/*
 * Builds a BannerViewHolder2 from a freshly inflated screen binding, passing the listener and view
 * type through unchanged.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object HolderFactory2 {
    fun createHolder(parent: ViewGroup, viewType: Int, listener: IndexChangeListener): BannerViewHolder2 {
        val binding = LayoutBindings5.inflateScreen(LayoutInflater.from(parent.context), parent, false)

        return BannerViewHolder2(binding, listener, viewType)
    }
}
