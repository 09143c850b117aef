/*
 * On each scroll, tells the card root whether the list can still scroll down, which is true while
 * rows remain below.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class CouponScrollListener(private val owner: PointsActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        owner.binding.cardRoot.setScrolled(recyclerView.canScrollVertically(1))
    }
}
