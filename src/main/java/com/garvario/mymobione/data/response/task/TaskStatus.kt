package com.garvario.mymobione.data.response.task

/** The states of a mission task, as the back-end reports them and the task lists ask for them. */
enum class TaskStatus {
    IN_PROGRESS,
    COMPLETED,
    FULL_QUANTITY_REACHED,
    EXPIRED;

    companion object {
        /** The tasks that the history shows: the ended ones. */
        @JvmField
        val taskHistoryStatuses: List<TaskStatus> = listOf(COMPLETED, FULL_QUANTITY_REACHED, EXPIRED)

        @JvmStatic
        fun getTaskListStatuses(): List<TaskStatus> = values().toList()

        @JvmStatic
        fun getHomeTaskStatuses(): List<TaskStatus> = listOf(IN_PROGRESS, COMPLETED)
    }
}
