package com.garvario.mymobione.mission.data

import app.ui.MissionTaskItem
import com.garvario.mymobione.data.response.task.TaskStatus

/**
 * A row of the mission lists, one kind for each state a mission can be in; [mission] holds the task
 * and the texts made from it.
 */
sealed class BaseMissionListItem(val mission: MissionTaskItem) {
    val title: String get() = mission.task.title
    val taskRuleId: String get() = mission.task.taskRuleId
    val recordId: String get() = mission.task.recordId
    val point: String get() = mission.task.rewards.amount?.toString().orEmpty()

    /** What the filter tabs pick the row by: its status once ended, else its type. */
    val filterType: String
        get() = mission.task.status.takeIf { status -> TaskStatus.taskHistoryStatuses.any { it.name == status } }
            ?: mission.task.type
}

/** A mission under way: its progress, the link to go on with it and what remains of it. */
class MissionAvailableItem(mission: MissionTaskItem) : BaseMissionListItem(mission) {
    val progress: String get() = mission.progressText
    val actionLink: String? get() = mission.actionLink
    val dueDate: String? get() = mission.getEndDateText()
    val remainDayCount: String? get() = mission.getRemainingTime()
    val remainQuota: String? get() = mission.getRemainingCount()
}

/** A mission whose events are all done: its reward waits to be claimed. */
class MissionAchieveItem(mission: MissionTaskItem) : BaseMissionListItem(mission) {
    val progress: String get() = mission.progressText
    val actionLink: String? get() = mission.actionLink
    val dueDate: String? get() = mission.getEndDateText()
    val remainDayCount: String? get() = mission.getRemainingTime()
}

/** A mission whose reward was given. */
class MissionCompleteItem(mission: MissionTaskItem) : BaseMissionListItem(mission) {
    val progress: String get() = mission.progressText
}

/** A mission that ended before it was done. */
class MissionExpiredItem(mission: MissionTaskItem) : BaseMissionListItem(mission) {
    val progress: String get() = mission.progressText
    val dueDate: String? get() = mission.getExpiredDateText()
}

/** A limited mission whose rewards have all been given. */
class MissionFullItem(mission: MissionTaskItem) : BaseMissionListItem(mission) {
    val progress: String get() = mission.progressText
}

/** A mission that has not started yet. */
class MissionPreparedItem(mission: MissionTaskItem) : BaseMissionListItem(mission) {
    val startDate: String? get() = mission.startDateText
}
