/*
 * Receives the task list result and drives TaskListController. Loading is hidden first on both
 * success and error. A non-empty list is mapped to mission items, and the filter choices are built
 * from the task types that actually appear.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.GetTaskListCallback
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.data.response.task.TaskType
import com.garvario.mymobione.data.response.task.asMissionItem
import com.garvario.mymobione.mission.MissionFilterType

class MissionTaskListCallback internal constructor(private val presenter: TaskListController): GetTaskListCallback {

        override fun onSuccess(tasks: List<Task>) {
            presenter.listView.hideLoading();
            TaskListController.openLogin(presenter)

            // An empty result refreshes the list instead of setting items or filters.
            if (tasks.isEmpty()) {
                TaskListController.refreshList(presenter)
            }
            else {
                var hasLimit = false
                var hasPermanent = false
                // The mapping also records, as a side effect, whether any LIMIT or PERMANENT task
                // exists; other types only add items.
                val items = tasks.map {
                    when (it.taskType) {
                        TaskType.LIMIT -> {
                            hasLimit = true
                        }
                        TaskType.PERMANENT -> {
                            hasPermanent = true
                        }
                        else -> {}
                    }
                    asMissionItem(it)
                }
                TaskListController.setItems(presenter, items)
                // LATEST_ALL always comes first. For example, tasks of only LIMIT type yield
                // [LATEST_ALL, LATEST_LIMITED].
                val filters = mutableListOf(MissionFilterType.LATEST_ALL)
                if (hasLimit) {
                    filters.add(MissionFilterType.LATEST_LIMITED)
                }
                if (hasPermanent) {
                    filters.add(MissionFilterType.LATEST_PERMANENT)
                }
                TaskListController.applyFilters(presenter, filters)
            }
        }

        override fun onError(statusCode: MMOStatusCode) {
            presenter.listView.hideLoading()
            TaskListController.showError(presenter, statusCode)
        }
    }
