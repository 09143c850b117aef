/*
 * Inflates a binding from the parent's context via BindingInflater, passing false, and wraps it in
 * a new ExchangeItemViewHolder5.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewHolderFactory27 {

    fun create(parent: ViewGroup): ExchangeItemViewHolder5 {
        val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExchangeItemViewHolder5(binding)
    }
}
