/*
 * Inflates a thumbnail binding under parent without attaching it, then wraps it with the listener
 * in an ItemViewHolder14.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory4 {
    fun createViewHolder(parent: ViewGroup, actionListener: PointDisplayListener): ItemViewHolder14 {
        val binding = LayoutInflater.from(parent.context).inflateThumbnailBinding(parent, false)
        return ItemViewHolder14(binding, actionListener)
    }
}
