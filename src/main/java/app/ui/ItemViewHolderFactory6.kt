/*
 * Builds a MissionItemViewHolder2 by inflating the mission section item binding without attaching
 * it to the parent, then passing the listener through.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ItemViewHolderFactory6 {

    fun createItemHolder(parent: ViewGroup, listener: MissionListCallback): MissionItemViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MissionSectionItemBinding.inflate(inflater, parent, false)
        return MissionItemViewHolder2(binding, listener)
    }
}
