/*
 * Creates a ClickableItemViewHolder around a card inflated into the parent but not attached to it,
 * so the RecyclerView can attach it itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory41 {

    fun createHolder(parent: ViewGroup): ClickableItemViewHolder =
        ClickableItemViewHolder(
            ViewBinders10.inflateCard(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
