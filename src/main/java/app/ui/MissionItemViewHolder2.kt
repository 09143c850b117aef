/*
 * Binds one available-mission row. The base holder fills the shared views and progress, and this
 * holder fills the quota, due date and remaining-day texts. The item stored in the button's tag
 * lets a tap report it to the listener.
 */
package app.ui

import android.view.View
import com.garvario.mymobione.mission.data.MissionAvailableItem
import com.garvario.mymobione.utils.GarvarioLogger

internal class MissionItemViewHolder2(binding: CardRowBinding, listener: MissionListCallback) : MissionItemHolder<MissionAvailableItem>(binding.root, listener) {

    private val bonusAmountText = binding.statusText
    private val dueDateText = binding.actionText
    private val remainDayCountText = binding.footerText
    private val progressBtn = binding.subtitleText

    init {
        // The handler reads the item from the tag set in bind, so a reused holder reports the item
        // it last bound.
        progressBtn.setOnClickListener { onActionClick(listener, it) }
        bindViews(
            binding.labelText,
            binding.platformIcon,
            binding.headingText,
            binding.descriptionText,
            binding.descriptionText0,
        )
    }

    override fun bind(item: MissionAvailableItem) {
        super.bindItem(item, item.progress)
        // Failures are logged rather than thrown, so one bad field leaves the later views of the
        // row as they were previously set.
        try {
            getInstanceOrNull.setFormattedText(bonusAmountText, item.remainQuota, 0x7F12037B)
            getInstanceOrNull.setTextOrHide(dueDateText, item.dueDate)
            getInstanceOrNull.setFormattedText(remainDayCountText, item.remainDayCount, 0x7F12037C)
            getInstanceOrNull.setViewVisibility(progressBtn, item.actionLink == null)
            progressBtn.tag = item
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    companion object {
        private fun onActionClick(listener: MissionListCallback, view: View) {
            view.tag?.let {
                listener.onMissionAction(it as MissionAvailableItem)
            }
        }
    }
}
