/*
 * Sets a bottom offset on each RecyclerView item except the last, by comparing its adapter
 * position to the adapter's count; with no adapter nothing is set.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        parent.adapter?.let {
            val dataIndex = parent.getChildAdapterPosition(view)
            // This is the last index; for example, 5 items give 4, so positions 0 to 3 get the
            // offset.
            val dataCount = it.itemCount - 1
            // Every item except the last one gets a bottom offset
            if (dataIndex < dataCount) {
                outRect.bottom = view.context.dipToPixels(0f)
            }
        }
    }
}
