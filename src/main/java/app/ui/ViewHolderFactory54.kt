/*
 * Builds a ProductViewHolder around a grid binding, inflated with a LayoutInflater taken from the
 * parent ViewGroup's context.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewHolderFactory54 {
    fun createHolder(parent: ViewGroup): ProductViewHolder {
        return ProductViewHolder(
            ViewBindingHelper2.inflateAttachedGrid(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
