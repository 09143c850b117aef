package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ViewHolderFactory54 private constructor() {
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
