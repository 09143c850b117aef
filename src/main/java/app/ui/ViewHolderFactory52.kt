/*
 * Inflates the frame-message binding into the parent without attaching it and wraps it in a
 * LinkTextViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory5 {

    fun createViewHolder(parent: ViewGroup): LinkTextViewHolder {
        val binding = BindingInflater.inflateFrameMessage(LayoutInflater.from(parent.context), parent, false)
        return LinkTextViewHolder(binding)
    }
}
