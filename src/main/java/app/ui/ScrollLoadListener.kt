/*
 * Records the latest scroll state in a shared IntRef and reads it on each scroll to detect when
 * the list rests at the top. A flag on the fragment lets stopScrolling run once per visit to the
 * top. The flag is cleared when the list can scroll downward again.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import app.ui.NativeSeedHolder as MaskSource

internal class ScrollLoadListener(
    private val scrollState: Ref.IntRef,
    private val loadMoreController: VipProductFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 如果已經滑到最頂
        if (scrollState.element == (MaskSource.mask() xor 0xCB3CEABA.toInt())
            && !recyclerView.canScrollVertically(/* direction = */-1) && !VipProductFragment.isPositionSet(
                loadMoreController
            )
        ) {
            VipProductFragment.setPositionSet(loadMoreController, true)
            loadMoreController.stopScrolling()
        } else if (recyclerView.canScrollVertically(1))
            VipProductFragment.setPositionSet(loadMoreController, false)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState.element = newState
    }
}
