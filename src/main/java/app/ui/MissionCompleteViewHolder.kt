/*
 * Row holder for a completed mission. The init block hands five bound views to the base class
 * once, and each bind passes the item together with its progress.
 */
package app.ui

import com.garvario.mymobione.mission.data.MissionCompleteItem

internal class MissionCompleteViewHolder(binding: CardItemBinding6, callback: MissionListCallback) : MissionItemHolder<MissionCompleteItem>(binding.root, callback) {

    init {
        bindViews(binding.valueText, binding.leftIconView, binding.subtitleText, binding.hintText, binding.titleText)
    }

    override fun bind(item: MissionCompleteItem) {
        super.bindItem(item, item.progress)
    }

    companion object
}
