/*
 * Holds tasks and exposes at most the first two.
 */
package app.ui

import com.garvario.mymobione.data.response.task.Task

data class TaskList(
    private val tasks: List<Task>
) : ActionBase() {

    /**
     * Fewer than two tasks returns them all, and an empty list returns empty.
     */
    val topTasks: List<Task> get() = tasks.take(2)
}
