/*
 * Item holder for a RecyclerView. create inflates the layout with the parent's context but does
 * not attach it, because RecyclerView attaches item views itself.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** ViewHolder backed by a [CardGridBinding]. */
class ProductViewHolder5
constructor(
    binding: CardGridBinding,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun create(parent: ViewGroup): ProductViewHolder5 {
      return ProductViewHolder5(
          LayoutBinders7.inflateStatusLayout(LayoutInflater.from(parent.context), parent, false))
    }
  }
}
