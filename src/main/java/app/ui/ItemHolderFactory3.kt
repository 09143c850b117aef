/*
 * Builds a DetailViewHolder by inflating the detail item layout with the parent's context. It
 * passes false so the view is not attached to the parent, leaving attachment to the list.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class ItemHolderFactory3 private constructor() {
    fun createViewHolder(parent: ViewGroup): DetailViewHolder {
        val companion = DetailViewHolder.Companion
        val binding = LayoutBindings.inflateDetailItem(LayoutInflater.from(parent.context), parent, false)
        return DetailViewHolder(binding)
    }

    /**
     * This constructor ignores its marker argument and delegates to the private one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
