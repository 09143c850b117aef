package com.garvario.mymobione.mission

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.task.TaskStatus
import com.garvario.mymobione.data.response.task.TaskType

/**
 * The filter tabs of the mission lists: the latest missions by type, the history by how they ended.
 * [value] is what a mission's [com.garvario.mymobione.mission.data.BaseMissionListItem.filterType]
 * is compared with (its type or its ended status); [textResourceId] is the tab's title.
 */
enum class MissionFilterType(val value: String, val textResourceId: Int) {
    LATEST_ALL("LATEST_ALL", R.string.mission_filter_all),
    LATEST_LIMITED(TaskType.LIMIT.name, R.string.mission_filter_limited),
    LATEST_PERMANENT(TaskType.PERMANENT.name, R.string.mission_filter_permanent),
    HISTORY_ALL("HISTORY_ALL", R.string.mission_filter_all),
    HISTORY_COMPLETE(TaskStatus.COMPLETED.name, R.string.mission_filter_complete),
    HISTORY_FULL(TaskStatus.FULL_QUANTITY_REACHED.name, R.string.mission_filter_full),
    HISTORY_EXPIRED(TaskStatus.EXPIRED.name, R.string.mission_filter_expired);

    companion object {
        /** Whether the filter of [value] shows only some missions; the "all" filters show every one. */
        fun needsFiltering(value: String): Boolean = value != LATEST_ALL.value && value != HISTORY_ALL.value
    }
}
