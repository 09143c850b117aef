/*
 * Gives only the item at adapter position 1 a left inset of 32.4f passed through
 * ViewHelper.dipToPixels; every other item, including position 0, gets none.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeadingItemOffsetDecoration() : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views being removed report NO_POSITION (-1), so they take the zero branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        val hasLeadingGap = itemPosition == 1
        outRect.left = if (hasLeadingGap) {
            ViewHelper.dipToPixels(view.context, 32.4f)
        } else {
            0
        }
    }
}
