/*
 * Creates BindingViewHolder38 instances by inflating a HolderBinding38 with the parent's context
 * and wrapping it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.internal.DefaultConstructorMarker

class ViewHolderFactory38 private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun create(parent: ViewGroup): BindingViewHolder38 {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies layout parameters.
        val binding: HolderBinding38 = HolderBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder38(binding, null)
    }
}
