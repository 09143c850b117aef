/*
 * Inflates a strip binding inside the given parent and wraps it, with the list callback, in a new
 * MissionCompleteViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * 專責建立 MissionCompleteViewHolder。
 */
internal object DetailViewHolderCreator {
    // 專責建立邏輯
    fun create(parent: ViewGroup, callback: MissionListCallback): MissionCompleteViewHolder {
        // Takes the inflater from the parent's context, so that context's theme applies.
        val inflater = LayoutInflater.from(parent.context)

        val binding = BindingFactory4.inflateStrip(inflater, parent, false)

        return MissionCompleteViewHolder(binding, callback)
    }
}
