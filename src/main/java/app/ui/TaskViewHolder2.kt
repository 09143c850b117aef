/*
 * Shows a batch's tasks in a horizontal list and rebuilds its adapter on every bind. After a bind,
 * it either jumps to the start when the batch forces it or restores the stored scroll offset.
 */
package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.task.asMissionItem

class TaskViewHolder2(private val binding: DualListBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Last stored horizontal offset in pixels. It starts at 0, so a fresh holder begins at the
     * list start.
     */
    private var scrollOffset = 0

    companion object {
        val factory = ViewHolderFactory43

        /**
         * Creation is delegated to the shared factory object.
         */
        fun create(parent: ViewGroup): TaskViewHolder2 = factory.createViewHolder(parent)
    }

    fun bind(fv: TaskBatch, g: HomeActionListener?) {
        binding.secondaryList.apply {
            adapter = CouponListAdapter2().apply {
                // Each task becomes a mission item, and one placeholder item is always appended at
                // the end.
                val items: MutableList<ListItem2> = fv.tasks.map { MissionItemHolder2(it.asMissionItem()) }.toMutableList<ListItem2>().apply {
                    add(EmptyPlaceholder7)
                }
                this.items = items
                listener = g
            }
            if (fv.forceUpdate) {
                // The flag is cleared so only the first bind after a forced update jumps to the
                // start.
                fv.forceUpdate = false
                scrollToPosition(0)
            } else {
                // Scrolls by the difference to reach the stored offset. For example, with a stored
                // 300 and a current 100, it scrolls 200 pixels.
                scrollBy(scrollOffset - computeHorizontalScrollOffset(), 0)
            }
            // Clearing first keeps listeners from stacking up when a recycled holder is bound
            // again.
            clearOnScrollListeners()
            addOnScrollListener(HorizontalScrollListener(this@TaskViewHolder2))
        }
    }

    fun setScrollOffset(f: Int) {
        scrollOffset = f
    }
}
