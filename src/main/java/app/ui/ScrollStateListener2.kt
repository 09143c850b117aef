/*
 * Scroll listener that keeps the owner's current position in step with the first visible item and,
 * once scrolling stops on a new first item, asks the view model to load card history for that
 * position.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener2(private val owner: PointsActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val first = owner.findFirstVisiblePosition()
                // A first position equal to this constant expression is skipped, leaving the
                // stored position and history untouched.
                if (first == (0x3c217586 or 0xed57dc3) and (1008825734.inv() or 248872387.inv()) xor 0xcd0bf7ba.toInt()) return
                // The change is checked before overwriting currentPosition, or the comparison
                // would always see equal values.
                val shifted = owner.currentPosition != first
                owner.currentPosition = first
                if (shifted) {
                    owner.viewModel.loadCardHistory(null, owner.currentPosition, true)
                }
            }

            else -> {
                val first = owner.findFirstVisiblePosition()
                if (first == (0x3c217586 or 0xed57dc3) and (1008825734.inv() or 248872387.inv()) xor 0xcd0bf7ba.toInt()) return
                // Tracking the position during drag and settle means the idle check only loads
                // when the first item moved since the last scroll event.
                owner.currentPosition = first
            }
        }
    }
}
