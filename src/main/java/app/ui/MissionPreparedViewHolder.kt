/*
 * Card holder for a prepared task. It hands the shared views to the base holder, then shows the
 * item's start date in the rating view.
 */
package app.ui

import android.widget.TextView

import com.garvario.mymobione.mission.data.MissionPreparedItem
import com.garvario.mymobione.utils.GarvarioLogger

/**
 * 予約中タスクの ViewHolder
 */
internal class MissionPreparedViewHolder(
    binding: ResultCardBinding, // タスクカードの ViewBinding
    listener: MissionListCallback // タスクリスナー
) : MissionItemViewHolder<MissionPreparedItem>(
    binding.root, listener
) {

    /**
     * The rating view is reused here to hold the start date.
     */
    private val dateView: TextView = binding.rating

    init {
        bindViews(binding.icon, binding.subtitle, binding.date, binding.title)
    }

    /**
     * 予約中タスクアイテムをバインド
     *       startDate -> 開始日付を表示
     * @param item 予約中タスクアイテム
     */
    override fun bind(item: MissionPreparedItem) {
        super.bind(item)
        try {
            // A formatting failure is logged rather than thrown, so the card still shows what
            // super.bind set.
            TextBinder.setFormattedText(dateView, item.startDate, 0x7f120381)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    companion object
}
