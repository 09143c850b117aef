/*
 * Builds a ProductViewHolder5 from a status layout that is inflated but not attached to the
 * parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory26 {

    fun create(
        parent: ViewGroup,
        showCardGroup: Boolean
    ): ProductViewHolder5 {
        val binding = LayoutBinders7.inflateStatusLayout(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden card group takes no space.
        binding.cardGroup.visibility = if (showCardGroup) 0 else 8

        return ProductViewHolder5(binding)
    }
}
