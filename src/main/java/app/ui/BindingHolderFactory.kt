/*
 * Singleton factory that inflates a mission item binding into parent without attaching it, then
 * wraps that binding and the given listener in a MissionItemHolder3.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal class BindingHolderFactory private constructor() {
    fun createHolder(parent: ViewGroup, listener: MissionListCallback): MissionItemHolder3 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBindings2.inflateMissionItemBinding(inflater, parent, false)
        return MissionItemHolder3(binding, listener)
    }

    companion object {
        val instance = BindingHolderFactory()
    }
}
