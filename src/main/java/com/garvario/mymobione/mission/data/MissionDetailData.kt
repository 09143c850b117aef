package com.garvario.mymobione.mission.data

import app.ui.DateNumberFormatter
import app.ui.DateUtils
import app.ui.MissionTaskItem
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.data.response.task.TaskStatus
import com.garvario.mymobione.mission.MissionType
import java.util.Calendar

/** What the mission detail page shows of a task ([getTaskDetail]), and which state it is in. */
class MissionDetailData(val getTaskDetail: Task) {

    private val mission = MissionTaskItem(getTaskDetail)

    val missionTitle: String get() = getTaskDetail.title

    val missionReward: String get() = DateNumberFormatter.formatNumber(getTaskDetail.rewards.amount?.toString())

    val isMissionComplete: Boolean get() = getTaskDetail.taskStatus == TaskStatus.COMPLETED

    val isMissionExpired: Boolean get() = getTaskDetail.taskStatus == TaskStatus.EXPIRED

    val isMissionFull: Boolean get() = getTaskDetail.taskStatus == TaskStatus.FULL_QUANTITY_REACHED

    private val isUnderWay: Boolean get() = getTaskDetail.taskStatus == TaskStatus.IN_PROGRESS

    /** Under way but its start date is still to come. */
    val isMissionNotStarted: Boolean get() = isUnderWay && getTaskDetail.isNotStarted()

    /** Under way with all its events done: the reward can be claimed. */
    val isMissionAchieved: Boolean get() = isUnderWay && !isMissionNotStarted && getTaskDetail.isAchieved()

    /** Under way, not done yet, with a link to go on with it. */
    val isActionAvailable: Boolean
        get() = isUnderWay && !isMissionNotStarted && !getTaskDetail.isAchieved() && mission.actionLink != null

    val durationDisplayString: String
        get() = listOfNotNull(mission.startDateText, mission.getEndDateText()).filter { it.isNotEmpty() }.joinToString(" ~ ")

    /** How many rewards remain, for a limited mission that counts them. */
    val quotaLimitation: String? get() = mission.getRemainingCount()

    /** The time left once the mission's countdown began. */
    val remainCount: String? get() = mission.getRemainingTime()

    /** Whole days left until a limited mission under way ends; -1 where there is no such end. */
    val remainingDays: Int
        get() {
            if (!isUnderWay || getTaskDetail.type != MissionType.LIMITED.value) return -1
            val end = DateUtils.tryParseCalendar(getTaskDetail.endDate) ?: return -1
            val left = end.timeInMillis - Calendar.getInstance().timeInMillis
            return if (left < 0) -1 else (left / DAY_MILLIS).toInt()
        }

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}

/** All the task's events are done. */
internal fun Task.isAchieved(): Boolean = totalEventCount > 0 && achieveEventCount >= totalEventCount

/** The task's start date is still to come. */
internal fun Task.isNotStarted(): Boolean =
    DateUtils.tryParseCalendar(startDate)?.after(Calendar.getInstance()) == true
