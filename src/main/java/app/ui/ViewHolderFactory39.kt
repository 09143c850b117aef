/*
 * Creates a PointCardHolder by inflating its item layout from the parent's context without
 * attaching it. It then passes the binding and the card listener to the holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class ViewHolderFactory39 private constructor() {
    fun createViewHolder(parent: ViewGroup, listener: PointCardListener): PointCardHolder {
        val binding = ViewBindingFactory3.inflateItem(LayoutInflater.from(parent.context), parent, false)
        return PointCardHolder(binding, listener)
    }

    /**
     * The marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
