package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class MissionHolderFactory private constructor() {
    fun createHolder (
        parent: ViewGroup
    ): ActivityItemViewHolder {
        val inf = LayoutInflater.from(parent.context)
        val binding = ViewBinders2.inflateResultBinding(inf, parent, false)
        return ActivityItemViewHolder(binding)
    }
}
