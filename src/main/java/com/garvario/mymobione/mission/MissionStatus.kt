package com.garvario.mymobione.mission

import com.garvario.mymobione.data.response.task.TaskStatus

/** The ended statuses of a mission that its card shows in grey; [value] is the task's status. */
enum class MissionStatus(val value: String) {
    EXPIRED(TaskStatus.EXPIRED.name),
    FULL(TaskStatus.FULL_QUANTITY_REACHED.name),
}
