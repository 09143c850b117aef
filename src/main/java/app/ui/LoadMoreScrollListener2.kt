/*
 * Scroll listener for a staggered grid. While the view model reports loading and the list moves
 * down, it checks whether the furthest visible item is an Empty entry. If it is, it asks the view
 * model for its status state.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LoadMoreScrollListener2 internal constructor(private val listHost: BaseActivity2, private val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls (dy > 0) are considered, so upward and horizontal-only moves do
        // nothing.
        if (listHost.productListViewModel.isLoading() && dy > 0) {
            val layoutManager = this.recyclerView.layoutManager
            val manager = (layoutManager as? StaggeredGridLayoutManager)
            if (manager != null) {
                val host = listHost
                val last = IntArray(KeyEta.value() xor (0x5777ef33 xor 0xad6c181a.toInt()))
                manager.findLastVisibleItemPositions(last)
                // Takes the largest last-visible position across spans. For example, spans ending
                // at 7 and 9 give 9. A zero-length array falls back to 0.
                val maxSpanCount = last.maxOrNull()
                val lastVisibleItem = maxSpanCount ?: 0
                val session = host.getSession()
                val lastItem = session?.getItem(lastVisibleItem)
                val isLastItem = lastItem is Empty
                if (!isLastItem) return
                host.productListViewModel.statusState()
            }
        }
    }
}
