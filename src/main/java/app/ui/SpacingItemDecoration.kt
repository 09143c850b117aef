/*
 * Adds topOffset above the first adapter item and bottomOffset below the last, and leaves every
 * other item with the default offsets.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Both offsets are pixel values written into outRect.
 */
class SpacingItemDecoration(
    private val topOffset: Int,
    private val bottomOffset: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view being removed can report NO_POSITION (−1), which falls to the default branch.
        val itemPosition = parent.getChildAdapterPosition(view)
        when (itemPosition) {
            0 -> {
                // Extra space above the first item
                outRect.top = topOffset
            }
            // With a single item, position 0 matches first, so only topOffset is applied.
            state.itemCount - 1 -> {
                // Extra space below the last item
                outRect.bottom = bottomOffset
            }
            else -> {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
