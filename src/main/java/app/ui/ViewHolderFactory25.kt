/*
 * Builds an ItemViewHolder6 by inflating its view from the parent's context without attaching it
 * to the parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Factory for [ItemViewHolder6].
 */
object ViewHolderFactory25 {
    fun createViewHolder(parent: ViewGroup): ItemViewHolder6 {
        return ItemViewHolder6(
            ViewBinders8.inflateAndAttachD(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
