package app.ui

import android.view.View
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
    @JvmField
    val factory: RowHolderFactory =
      RowHolderFactory()

    private fun onItemClick(item: CatalogListener, view: View) {
      item.onEmpty()
    }
  }
}
