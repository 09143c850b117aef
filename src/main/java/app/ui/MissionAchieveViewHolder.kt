/*
 * Shows one MissionAchieveItem in a mission list row and reports taps on its title to
 * MissionListCallback. The constructor wires the click listener and hands the remaining views to
 * the parent's bindViews. bind then fills progress through bindItem, sets the date and
 * remaining-day text, and stores the item as the title's tag, which the click listener reads back.
 */
package app.ui

import com.garvario.mymobione.mission.data.MissionAchieveItem
import com.garvario.mymobione.utils.GarvarioLogger

class MissionAchieveViewHolder(
    binding: MissionAchieveItemBinding,
    missionListCallback: MissionListCallback
) :
    MissionItemHolder<MissionAchieveItem>(
        binding.root,
        missionListCallback
    ) {

    private val tvDueDate = binding.countView
    private val tvDueDay = binding.ratingView
    private val tvTitle = binding.titleView

    init {
        // A tap before the first bind finds no tag and is ignored.
        tvTitle.setOnClickListener { v ->
            val tag = v.tag
            if (tag != null) {
                missionListCallback.onMissionSelected(tag as MissionAchieveItem)
            }
        }
        bindViews(
            binding.priceView,
            binding.imageView,
            binding.captionView,
            binding.footerView,
            binding.subtitleView
        )
    }

    companion object FACTORY

    override fun bind(item: MissionAchieveItem) {
        // 綁定父類的成就值
        super.bindItem(item, item.progress)
        // Any exception while setting text or the tag is logged and not rethrown.
        try {
            TextBinder.setTextOrHide(tvDueDate, item.dueDate)
            // 資源 ID
            TextBinder.setFormattedText(tvDueDay, item.remainDayCount, 0x1a0ca140 xor 0x651ea23c)
            // The tag is set last, so if an earlier step throws, it keeps the previously bound
            // item.
            tvTitle.tag = item
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }
}
