/*
 * Inflates a CardBinding5 for the parent and wraps it in a BindingViewHolder3, which is exposed
 * through a companion create extension.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewHolderFactory37 {
    fun createViewHolder(parent: ViewGroup): BindingViewHolder3 {
        val binding: CardBinding5 =
            ViewBinders11.inflateCardBinding(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder3(binding)
    }
}

internal fun BindingViewHolder3.Companion.create(parent: ViewGroup): BindingViewHolder3 = ViewHolderFactory37.createViewHolder(parent)
