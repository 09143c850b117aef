package com.garvario.mymobione.mission

import com.garvario.mymobione.data.response.task.TaskType

/** A mission's type as its card tells it; [value] is the task's type. */
enum class MissionType(val value: String) {
    LIMITED(TaskType.LIMIT.name),
    PERMANENT(TaskType.PERMANENT.name),
}
