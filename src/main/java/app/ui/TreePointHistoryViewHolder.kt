/*
 * Fills one point-history row from a TreePointHistory. It shows the note, the date, the point type
 * and the point amount, colors the amount by its sign, and forwards row taps to the listener.
 */
package app.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.treepointhistory.TreePointHistory

class TreePointHistoryViewHolder(private val binding: NotifyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(item: TreePointHistory, listener: TreePointHistoryListener) {
        binding.badgeText.text = item.note
        binding.titleText.text = item.date
        binding.timeText.text = item.displayPointType()
        binding.subtitleText.text = item.displayPoint()
        // A point that does not parse as an Int is treated as 0, so it shows in blue. For example,
        // "-50" shows in red, while "12.5" and "" show in blue.
        val pointColor = if ((item.point.toIntOrNull() ?: 0) >= 0) {
            com.garvario.mymobione.R.color.blue
        } else {
            com.garvario.mymobione.R.color.red
        }
        binding.subtitleText.setTextColor(ContextCompat.getColor(itemView.context, pointColor))
        binding.root.setOnClickListener {
            listener.onTreePointHistoryClick(item)
        }
    }
}
