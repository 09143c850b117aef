/*
 * Binds a selectable brand to a chip's text view and keeps the view's selected state, the item's
 * flag and the text style matching. Binding copies the item's flag onto the view. A click flips
 * the view's state, writes it back to the item, then restyles the chip.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for a selectable brand chip.
 */
class BrandChipHolder internal constructor(
    private val binding: FrameBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SelectableBrand) {
        val view = binding.textView
        view.setOnClickListener { onItemClick(view, item, this, it) }
        view.text = item.brand.brandName
        view.isSelected = item.isSelected
        applyStyle(view)
    }

    /**
     * Picks the style from the view's current selected state, so it must run after isSelected has
     * been set.
     */
    private fun applyStyle(view: TextView) {
        if (view.isSelected) {
            view.setTextAppearance(0x7f130152)
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    0x7f06000e
                )
            )
        } else {
            view.setTextAppearance(0x7f130153)
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    0x7f060008
                )
            )
        }
    }

    companion object {

        private fun onItemClick(view: TextView, item: SelectableBrand, holder: BrandChipHolder, clickedView: View) {
            // The view is toggled first and the item copies it, so rebinding from the item shows
            // the same state.
            view.isSelected = !view.isSelected
            item.isSelected = view.isSelected
            holder.applyStyle(view)
        }
    }
}
