/*
 * Wraps an inflated toolbar row for a RecyclerView. create inflates the row without attaching it
 * to the parent, and bind makes taps on the icon reach the bound CatalogListener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder12 private constructor(
  private val binding: ImageTextBinding4
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Forwards clicks on the icon to the given listener.
   */
  fun bind(item: CatalogListener) {
    binding.iconImage.setOnClickListener { view -> onItemClick(item, view) }
  }

  companion object {
    fun create(parent: ViewGroup): ItemViewHolder12 =
      ItemViewHolder12(ViewBindingFactory7.inflateToolbarRow(LayoutInflater.from(parent.context), parent, false))

    @JvmField
    val factory: RowHolderFactory =
      RowHolderFactory()

    /**
     * Each tap on the icon ends in a single onEmpty call on the bound item.
     */
    private fun onItemClick(item: CatalogListener, view: View) {
      item.onEmpty()
    }
  }
}
