package com.garvario.mymobione.data.response.task

/** A task's type as the back-end names it: for a limited time, or permanent. */
enum class TaskType {
    LIMIT,
    PERMANENT,
}
