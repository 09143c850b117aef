/*
 * Records the first visible row during scrolling. When a user drag finally settles to idle, it
 * reports that row to CategoryPresenter.onScrollSettled. The drag flag and the position are Ref
 * holders shared with whoever builds the listener, so their values carry over between callbacks.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class PagingScrollListener internal constructor(
    private val scrolling: Ref.BooleanRef,
    private val owner: CategoryPresenter,
    private val firstVisiblePosition: Ref.IntRef,
    private val recyclerView: RecyclerView
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            // Only DRAGGING sets the flag, so idle states reached without a user drag report
            // nothing.
            RecyclerView.SCROLL_STATE_IDLE -> if (scrolling.element) {
                // The flag is cleared before reporting, so one drag produces exactly one report.
                scrolling.element = false
                CategoryPresenter.onScrollSettled(
                    this.owner,
                    firstVisiblePosition.element,
                    false
                )
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> run { scrolling.element = true }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Reads the constructor's RecyclerView; with any non-linear layout manager the position is
        // left unchanged.
        val layoutManager: LinearLayoutManager =
            when (val layoutMgr = this.recyclerView.layoutManager) {
                is LinearLayoutManager -> layoutMgr
                else -> return
            }
        // This can be NO_POSITION when no rows are visible, and that value is passed on as it is.
        firstVisiblePosition.element = layoutManager.findFirstVisibleItemPosition()
    }
}
