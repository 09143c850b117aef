/*
 * Builds a MissionExpiredViewHolder from an inflated binding and the given mission list callbacks.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory50(marker: Any?) {

    /**
     * The inflater comes from the parent's context, so the inflated view uses that context's theme
     * and resources.
     */
    fun createViewHolder(parent: ViewGroup, callbacks: MissionListCallback): MissionExpiredViewHolder {
        val looseCallbacks = MissionExpiredViewHolder.Companion
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBinders9.inflate3(inflater, parent, false)
        return MissionExpiredViewHolder(
            binding,
            callbacks
        )
    }
}
