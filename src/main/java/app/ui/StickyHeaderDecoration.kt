/*
 * Draws a header for the list's top row over a RecyclerView and pushes it upward as a selectable
 * row reaches it. On every frame, onDrawOver maps the first visible child to a header position,
 * then inflates and binds a new header view. It measures and lays out that view, then searches for
 * a child crossing the header's bottom edge. measureAndLayoutHeader must run before
 * findHeaderOverlapView, because the search reads the headerHeight it stores.
 */
package app.ui

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    private val headerAdapter: ListItemBinder,
) : RecyclerView.ItemDecoration() {
    /**
     * Holds the height of the last measured header; it stays 0 until the first header is laid out.
     */
    private var headerHeight: Int = 0

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)

        // Nothing is drawn when the list has no children or the top child has no adapter position.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerPosition = headerAdapter.getItemLayout(topChildPosition)
        val headerView = createHeaderView(headerPosition, parent)
        measureAndLayoutHeader(parent, headerView)

        val nextHeaderView =
            findHeaderOverlapView(parent, headerView.bottom, headerPosition)
        // The header is pushed only when the crossing child is selectable; otherwise it stays
        // pinned at the top.
        if (nextHeaderView != null && headerAdapter.isSelectable(parent.getChildAdapterPosition(nextHeaderView))) {
            drawPushedHeader(c, headerView, nextHeaderView)
        } else {
            drawHeader(c, headerView)
        }
    }

    private fun createHeaderView(
        position: Int,
        parent: RecyclerView,
    ): View {
        val layoutRes = headerAdapter.getHeaderLayout(position)
        val header    = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        headerAdapter.bindItem(header, position)

        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun drawPushedHeader(
        c: Canvas,
        header: View,
        nextHeader: View,
    ) {
        c.save()
        // Aligns the header's bottom with the next header's top. With a top of 80 and a height of
        // 100, it is drawn at -20, so 20 pixels slide off screen.
        c.translate(0f, (nextHeader.top - header.height).toFloat())
        header.draw(c)
        c.restore()
    }

    private fun findHeaderOverlapView(
        parent: RecyclerView,
        headerBottom: Int,
        headerPosition: Int
    ): View? {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)

            // For selectable children other than the index equal to headerPosition, the bottom
            // below the top edge grows by headerHeight minus the child's height. With a header 100
            // tall and a child 60 tall from 80 to 140, the bottom becomes 180.
            val nextChildOffset =
                if (headerPosition != index && headerAdapter.isSelectable(
                        parent.getChildAdapterPosition(
                            child
                        )
                    )
                ) {
                    headerHeight - child.height
                } else {
                    0
                }

            val nextChildBottom =
                if (child.top > 0) {
                    child.bottom + nextChildOffset
                } else {
                    child.bottom
                }

            // This returns the first child spanning the header's bottom: for that child, 180 > 100
            // and 80 <= 100.
            if (nextChildBottom > headerBottom && child.top <= headerBottom) {
                return child
            }
        }
        return null
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        // The width is the list width less padding. The height is UNSPECIFIED, so the header takes
        // the height its layout params and content ask for.
        val parentWidth =
            View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.EXACTLY,
            )
        val parentHeight =
            View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.UNSPECIFIED,
            )
        val childWidth =
            ViewGroup.getChildMeasureSpec(
                parentWidth,
                parent.paddingLeft + parent.paddingRight,
                header.layoutParams.width,
            )
        val childHeight =
            ViewGroup.getChildMeasureSpec(
                parentHeight,
                parent.paddingTop + parent.paddingBottom,
                header.layoutParams.height,
            )
        header.measure(childWidth, childHeight)

        val headerLeft = 0
        val headerTop = 0
        val headerRight = header.measuredWidth
        headerHeight = header.measuredHeight
        val headerBottom = headerHeight
        header.layout(headerLeft, headerTop, headerRight, headerBottom)
    }
}
