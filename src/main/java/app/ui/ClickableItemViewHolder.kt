/*
 * A holder for an ImageTextsBinding row; bind makes a tap on its title text call the listener's
 * onRefresh.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

// 可點擊的 ViewHolder
class ClickableItemViewHolder constructor(
    private val binding: ImageTextsBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(listener: CatalogListener) {
        binding.titleTextbox.setOnClickListener {
            listener.onRefresh()
        }
    }
}
