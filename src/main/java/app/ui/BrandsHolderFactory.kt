/*
 * Builds a VipServiceHolder by inflating its binding from the parent's context, passing false so
 * the view is not attached to parent during inflation.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class BrandsHolderFactory private constructor() {

    fun createViewHolder(parent: ViewGroup): VipServiceHolder {
        val factory: Any = VipServiceHolder.Companion
        val binding = BindingInflaters.inflateProfileHeaderBinding(LayoutInflater.from(parent.context), parent, false)
        return VipServiceHolder(binding)
    }

    /**
     * Takes a marker argument and delegates to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
