/*
 * Binds one mission row in a RecyclerView. The shared step sets the title, the formatted points
 * and a row click, and the item's concrete type then decides how the two action views appear. An
 * achieved item shows an enabled titleView, an available item with an action link shows
 * subtitleView, and one without a link shows a disabled titleView. Handlers that forward to the
 * listener first check bindingAdapterPosition, so taps on a row no longer bound to an adapter
 * position are dropped.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.mission.data.MissionAchieveItem
import com.garvario.mymobione.mission.data.MissionAvailableItem

internal class MissionViewHolder internal constructor(
    private val binding: ListBinding2
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun bind(
        data: MissionItemHolder2,
        actionListener: HomeActionListener?
    ) {

        val item = data.missionItem

        binding.footerView.text = item.title
        binding.emptyView.text = DateNumberFormatter.formatNumber(item.point)

        binding.root.visibility = View.VISIBLE
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                actionListener?.onMissionItemClicked(item)
            }
        }

        // An item of any other type skips progress and action-view binding, so a recycled holder
        // keeps whatever those views showed for its previous item.
        when (item) {
            is MissionAchieveItem -> bindAchiev(item, actionListener)
            is MissionAvailableItem -> bindAvailable(item, actionListener)
            else -> {}
        }
    }

    private fun bindAchiev(
        item: MissionAchieveItem,
        actionListener: HomeActionListener?
    ) {
        bindProgress(item.mission.task)

        binding.titleView.apply {
            isEnabled = true
            visibility = View.VISIBLE
            setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    actionListener?.onAchievedMissionClicked(item)
                }
            }
        }
        binding.subtitleView.visibility = View.GONE
    }

    private fun bindAvailable(
        item: MissionAvailableItem,
        actionListener: HomeActionListener?
    ) {
        bindProgress(item.mission.task)

        // A null actionLink chooses the disabled titleView over the clickable subtitleView.
        val available = item.actionLink != null

        if (available) {
            binding.titleView.visibility = View.GONE
            binding.subtitleView.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        actionListener?.onAvailableMissionClicked(item)
                    }
                }
            }
        } else {
            binding.titleView.apply {
                isEnabled = false
                visibility = View.VISIBLE
                // no-op: mission has no action link, clicks are ignored
                setOnClickListener { }
            }
            binding.subtitleView.visibility = View.GONE
        }
    }

    private fun bindProgress(mission: Task) {
        val totalCount = mission.totalEventCount
        val currentCount = mission.achieveEventCount
        // For example, achieveEventCount 3 and totalEventCount 5 give "3/5", which is inserted
        // into the progress format string; the bar then gets max 5 and progress 3.
        val progressText = "$currentCount/$totalCount"

        binding.countView.text = context.getString(R.string.format_mission_progress, progressText)
        // max is set before progress because ProgressBar clamps progress to the current max, and a
        // recycled bar may still hold a smaller max from an earlier row.
        binding.progressBar.max = totalCount
        binding.progressBar.progress = currentCount
    }

    companion object {
        internal fun create(parent: android.view.ViewGroup): MissionViewHolder {
            val binding = ViewBinders5.inflateSheet(
                android.view.LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MissionViewHolder(binding)
        }
    }
}
