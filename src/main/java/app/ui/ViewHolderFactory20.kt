/*
 * Builds a WebPageViewHolder by inflating ItemWebPageBinding with the parent's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory20 internal constructor() {
    fun create(parent: ViewGroup, index: Int, eventType: String): WebPageViewHolder {
        // The parent only supplies layout params here, and attaching the view is left to the
        // caller.
        val binding = ItemWebPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WebPageViewHolder(binding, index, eventType)
    }
}
