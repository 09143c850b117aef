package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewBinderFactory private constructor() {

    fun createBinding(group: ViewGroup): BannerViewHolder {
        val binding = LayoutBinders6.inflateBannerBinding(LayoutInflater.from(group.context), group, false)
        return BannerViewHolder(binding)
    }
}
