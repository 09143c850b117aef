package com.garvario.mymobione.data.response.task

import app.ui.MissionTaskItem
import com.garvario.mymobione.mission.data.BaseMissionListItem
import com.garvario.mymobione.mission.data.MissionAchieveItem
import com.garvario.mymobione.mission.data.MissionAvailableItem
import com.garvario.mymobione.mission.data.MissionCompleteItem
import com.garvario.mymobione.mission.data.MissionExpiredItem
import com.garvario.mymobione.mission.data.MissionFullItem
import com.garvario.mymobione.mission.data.MissionPreparedItem
import com.garvario.mymobione.mission.data.isAchieved
import com.garvario.mymobione.mission.data.isNotStarted

/** The list row for the task's state: given, expired, full, or else not started, done, under way. */
fun Task.asMissionItem(): BaseMissionListItem {
    val mission = MissionTaskItem(this)
    return when (taskStatus) {
        TaskStatus.COMPLETED -> MissionCompleteItem(mission)
        TaskStatus.EXPIRED -> MissionExpiredItem(mission)
        TaskStatus.FULL_QUANTITY_REACHED -> MissionFullItem(mission)
        else -> when {
            isNotStarted() -> MissionPreparedItem(mission)
            isAchieved() -> MissionAchieveItem(mission)
            else -> MissionAvailableItem(mission)
        }
    }
}

/** [asMissionItem] in the form that takes the task as its argument. */
@JvmName("asMissionItemOf")
fun asMissionItem(task: Task): BaseMissionListItem = task.asMissionItem()
