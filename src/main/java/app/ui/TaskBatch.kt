/*
 * Groups tasks as one list item of view type 60, marked for update by default.
 */
package app.ui

import com.garvario.mymobione.data.response.task.Task

data class TaskBatch(
    val tasks: List<Task>,
    var forceUpdate: Boolean = true
) : ItemViewType(60)
