/*
 * Wraps a HolderBinding14 as a RecyclerView view holder whose item view is the binding's root, and
 * exposes one shared HolderFactory14 statically.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.DefaultConstructorMarker

class BindingViewHolder14 private constructor(binding: HolderBinding14) : RecyclerView.ViewHolder(binding.root) {
    constructor(binding: HolderBinding14, marker: DefaultConstructorMarker?) : this(binding)

    companion object {
        @JvmField
        val factory = HolderFactory14(null)
    }
}
