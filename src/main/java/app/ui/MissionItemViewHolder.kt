package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.mission.data.BaseMissionListItem

/**
 * A mission row: shows the mission's picture, title and period in the views that [bindViews] hands
 * in, and opens the mission when the row is tapped.
 */
abstract class MissionItemViewHolder<T : BaseMissionListItem>(
    itemView: View,
    private val listener: MissionListCallback
) : RecyclerView.ViewHolder(itemView) {

    private var imageView: ImageView? = null
    private var titleView: TextView? = null
    private var startDateView: TextView? = null
    private var endDateView: TextView? = null

    protected fun bindViews(imageView: ImageView?, titleView: TextView?, startDateView: TextView?, endDateView: TextView?) {
        this.imageView = imageView
        this.titleView = titleView
        this.startDateView = startDateView
        this.endDateView = endDateView
    }

    open fun bind(item: T) {
        imageView?.setImageResource(item.mission.imageResId)
        titleView?.text = item.title
        startDateView?.let { TextBinder.setTextOrHide(it, item.mission.startDateText) }
        endDateView?.let { TextBinder.setTextOrHide(it, item.mission.getEndDateText()) }
        itemView.setOnClickListener { listener.showDialog(item.taskRuleId, item.title) }
    }
}
