/*
 * Inflates the banner layout into a BannerViewHolder; the group supplies the context but is not
 * attached to.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewBinderFactory {

    fun createBinding(group: ViewGroup): BannerViewHolder {
        val binding = LayoutBinders6.inflateBannerBinding(LayoutInflater.from(group.context), group, false)
        return BannerViewHolder(binding)
    }
}
