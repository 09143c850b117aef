/*
 * Item decoration that adds bottom spacing under every RecyclerView row except the last, so the
 * space appears only between items.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)
		// With no adapter attached, nothing is offset. For itemCount 5, positions 0 to 3 get the
		// spacing and position 4 does not.
		parent.adapter?.let { adapter ->
			val position = parent.getChildAdapterPosition(view)
			// every item except the last one gets a bottom spacing
			if (position < adapter.itemCount - 1) {
				// The spacing value goes through dipToPixels with the view's context before it is
				// stored as the bottom offset.
				outRect.bottom = view.context.dipToPixels(
					Float.fromBits(CipherSeed.value() xor (0x079405cc xor 0x9cf1d7f6.toInt())))
			}
		}
	}
}
