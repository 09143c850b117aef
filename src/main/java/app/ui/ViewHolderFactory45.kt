/*
 * Creates banner holders by inflating their binding with the parent's inflater, without attaching
 * the view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory45 {

    fun createHolder(parent: ViewGroup): BannerViewHolder2 {
        val binding =
            BannerBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder2(binding)
    }
}
