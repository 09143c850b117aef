/*
 * Base holder for mission list items that keeps its own title view, hands the other views to the
 * parent's bindViews, and fills the title with a formatted string resource after the parent binds
 * the item.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garvario.mymobione.mission.data.BaseMissionListItem

/**
 * 任務需要的 Holder
 */
abstract class MissionItemHolder<T : BaseMissionListItem>(
    itemView: View,
    missionListCallback: MissionListCallback
) : MissionItemViewHolder<T>(itemView, missionListCallback) {

    //為了子類無法Access，使用 private
    private var titleTextView : TextView? = null

    /**
     * Must run before bindItem; otherwise titleTextView stays null and bindItem sets no title.
     */
    protected fun bindViews(titleTextView : TextView?,
         imageView: ImageView?,
         charLimitTextView: TextView?,
         startDateTextView: TextView?,
         endDateTextView: TextView?
    ) {
        this.titleTextView = titleTextView
        bindViews(imageView, charLimitTextView, startDateTextView, endDateTextView)
    }
    /**
     * 綁定任務項目
     */
    fun bindItem(mission: T, missionDescription: String) {
        super.bind(mission)
        titleTextView?.apply {
            this.text = context.getString(
                //帶一個參數的字串資源
                0x7f12037a,
                missionDescription
            )
        }
    }
}
