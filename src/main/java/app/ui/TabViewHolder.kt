/*
 * Shows one brand category as a selectable tab and reports taps to a BrandCategoryListener with
 * the category and the row's adapter position. bind puts the tag name in both text views and uses
 * the selection state to pick which one is visible.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TabViewHolder constructor(private val binding: FrameTwoTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TabViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = BindingInflaters.inflateFrameTextBinding3(layoutInflater, parent, false)
            return TabViewHolder(binding)
        }

        private fun onItemClick(holder: TabViewHolder, listener: BrandCategoryListener, selection: BrandsCategorySelection,
            view: View) {
            // The position is read at tap time, so it matches the current adapter order;
            // NO_POSITION drops the tap.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onBrandSelected(selection.category, position)
            }
        }
    }

    fun bind(selection: BrandsCategorySelection, listener: BrandCategoryListener) {
        // Unselected shows firstText and selected shows secondText; INVISIBLE keeps the hidden
        // view's space in the layout.
        binding.firstText.apply {
            text = selection.category.tagName
            visibility =
                if (selection.isSelected) View.INVISIBLE else View.VISIBLE
        }
        binding.secondText.apply {
            text =
                selection.category.tagName
            visibility =
                if (selection.isSelected) View.VISIBLE else View.INVISIBLE
        }
        binding.root.apply {
            // The root's selected state mirrors isSelected so that selector drawables can follow
            // it.
            isSelected = selection.isSelected
            setOnClickListener { view ->
                onItemClick(this@TabViewHolder, listener, selection, view)
            }
        }
    }

}
