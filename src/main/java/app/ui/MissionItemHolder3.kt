/*
 * Shows a MissionFullItem in a list row: init passes five views of the binding to the base class,
 * and bind forwards the item with its progress.
 */
package app.ui

import com.garvario.mymobione.mission.data.MissionFullItem

internal class MissionItemHolder3(binding: ListItemBinding2, callback: MissionListCallback) :
    MissionItemHolder<MissionFullItem>(binding.root, callback) {
    init {
        bindViews(binding.timeText, binding.thumbnail, binding.subtitleText, binding.countText, binding.titleText)
    }

    override fun bind(item: MissionFullItem) {
        super.bindItem(item, item.progress)
    }

    companion object
}
