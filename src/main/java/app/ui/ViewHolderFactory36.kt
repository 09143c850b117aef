/*
 * Creates tree point history row holders by inflating a scroll binding against the parent without
 * attaching it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class ViewHolderFactory36 private constructor() {
    fun createHolder(parent: ViewGroup): TreePointHistoryViewHolder {
        val holderCompanion = TreePointHistoryViewHolder.Companion
        val binding = LayoutBinders9.inflateScroll(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TreePointHistoryViewHolder(binding)
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
