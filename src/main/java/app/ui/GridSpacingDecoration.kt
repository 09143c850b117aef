/*
 * Adds spacing around header items, meaning EnabledProductV2 or PrioritySection entries, in a
 * staggered grid backed by MixedItemAdapter2. For any other adapter, layout params or item type,
 * the offsets are left as they were passed in.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both safe casts return early, so the decoration acts only with this adapter and
        // staggered grid layout params.
        val adapter = parent.adapter as? MixedItemAdapter2? ?: return
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams? ?: return
        val position = parent.getChildAdapterPosition(view)
        // Skipping NO_POSITION avoids indexing the item list with -1.
        if (position == RecyclerView.NO_POSITION) return

        val horizontalOffset = 10f
        val topOffset = 12f
        val items = adapter.getItems()
        val item = items[position]
        if (isHeaderItem(item)) {
            // Items in span 0 get the 10 dp inset on their left side; items in any other span get
            // it on their right.
            val isConnectRightEdge = layoutParams.spanIndex == 0
            // This is the index of the first header item. For example, if headers start at index
            // 2, only positions 2 and 3 get the 12 dp top offset.
            val lastIndex = items.indexOfFirst { isHeaderItem(it) }
            // Only the first two header items get a top offset.
            val isConnectLeftEdge = lastIndex <= position && position <= lastIndex + 1

            val context = view.context
            // Values in dp are converted to pixels for this context, and the existing bottom
            // offset is kept.
            outRect.set(
                if (isConnectRightEdge) DimensionUtils.dpToPx(context, horizontalOffset) else 0,
                if (isConnectLeftEdge) DimensionUtils.dpToPx(context, topOffset) else 0,
                if (!isConnectRightEdge) DimensionUtils.dpToPx(context, horizontalOffset) else 0,
                outRect.bottom
            )
        }
    }

    private fun isHeaderItem(item: ViewType) = item is EnabledProductV2 || item is PrioritySection
}
