/*
 * Inflates the image-and-text binding against the parent's context and wraps it in an
 * ImageTextViewHolder, leaving attachment to the parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemViewHolderFactory4 {
    fun createViewHolder(parent: ViewGroup): ImageTextViewHolder {
        val binding = ViewBinders.inflateImageText(LayoutInflater.from(parent.context), parent, false)
        return ImageTextViewHolder(binding)
    }
}
