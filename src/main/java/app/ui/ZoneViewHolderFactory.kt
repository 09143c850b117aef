/*
 * Inflates a zone row binding from the parent's context and wraps it in a ZoneViewHolder without
 * attaching it to the parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ZoneViewHolderFactory private constructor() {
    fun createViewHolder(parent: ViewGroup): ZoneViewHolder {
        ZoneViewHolder.Companion
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBinders.inflateHt(inflater, parent, false)
        return ZoneViewHolder(binding)
    }
}
