package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewHolderFactory6 private constructor() {

    fun createItemHolder(parent: ViewGroup, listener: MissionListCallback): MissionItemViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MissionSectionItemBinding.inflate(inflater, parent, false)
        return MissionItemViewHolder2(binding, listener)
    }
}
