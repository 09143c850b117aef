/*
 * An item decoration that gives every card equal left and right margins, converted from dp to
 * pixels. Every row except the last gets a bottom gap equal to that side margin. The final adapter
 * position instead gets its own bottom margin, derived from a different runtime value.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // The adapter position, not the child's index on screen, decides whether this row is the
        // last one.
        val itemPosition = parent.getChildAdapterPosition(view)

        // 設定卡片左右間距
        val sideSeed = uVG.xA()
        val sideMask = (353931033.inv() and 0x4f7d5d33) or (1333615923.inv() and 0x15188f19)
        val sideMargin = ViewHelper.dipToPx(
            view.context,
            (sideSeed or sideMask) and (sideSeed.inv() or sideMask.inv())
        ).apply {
            outRect.left = this
            outRect.right = this
        }

        // 列表底部的 margin
        if (itemPosition == state.itemCount - 1) {
            sideMargin.apply {
                val bottomSeed = SHG.od()
                val bottomMask =
                    ((-766631963).inv() and 0x2855e8f2) or (676718834.inv() and 0xd24e1fe5.toInt())
                val bottomMargin = ViewHelper.dipToPx(
                    view.context,
                    (bottomMask.inv() and bottomSeed) or (bottomSeed.inv() and bottomMask)
                )
                outRect.bottom = bottomMargin
            }
        } else {
            // Other rows reuse the side margin as a bottom gap, so cards are spaced evenly apart.
            outRect.bottom = sideMargin
        }
    }
}
