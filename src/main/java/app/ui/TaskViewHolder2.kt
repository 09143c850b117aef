package app.ui

import androidx.recyclerview.widget.RecyclerView

import com.garvario.mymobione.data.response.task.asMissionItem

class TaskViewHolder2(private val binding: StatsRowBinding) : RecyclerView.ViewHolder(binding.root) {
    private var scrollOffset = 0

    companion object {
        val factory = TaskRowHolderFactory()
    }

    fun bind(fv: TaskBatch, g: ItemListener) {
        binding.secondaryList.apply {
            adapter = CouponListAdapter2().apply {
                val items: MutableList<SecondaryListItem> = fv.getTasks().map { ListItem2(it.asMissionItem()) }.toMutableList().apply {
                    add(EmptyPlaceholder7)
                }
                setItems(items)
                setListener(g)
            }
            if (fv.getForceUpdate()) {
                fv.setForceUpdate(false)
                scrollToPosition(0)
            } else {
                scrollBy(scrollOffset - computeHorizontalScrollOffset(), 0)
            }
            clearOnScrollListeners()
            addOnScrollListener(ScrollRelay(this@TaskViewHolder2))
        }
    }

    fun setScrollOffset(f: Int) {
        scrollOffset = f
    }
}
