/*
 * Inflates the sheet layout under the given parent without attaching it, and wraps it in a
 * MissionViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory28 {

    internal fun create28(parent: ViewGroup): MissionViewHolder {
        val binding = ViewBinders5.inflateSheet(LayoutInflater.from(parent.context), parent, false)
        return MissionViewHolder(binding)
    }
}
