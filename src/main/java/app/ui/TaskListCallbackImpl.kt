/*
 * Receives the result of a task list request on behalf of a TaskListController. Both paths hide
 * loading first. An empty list makes the controller refresh. A non-empty list becomes mission
 * items, and the history filters offered depend on which task statuses appear. An error passes its
 * status code to the controller.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.GetTaskListCallback
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.data.response.task.TaskStatus
import com.garvario.mymobione.data.response.task.asMissionItem
import com.garvario.mymobione.mission.MissionFilterType

class TaskListCallbackImpl(private val presenter: TaskListController) : GetTaskListCallback {

    override fun onSuccess(taskList: List<Task>) {
        presenter.listView.hideLoading()

        // An empty result goes to refreshList instead of setItems, and no filters are applied.
        if (taskList.isEmpty()) {
            TaskListController.refreshList(presenter)
            return
        }

        var hasCompletedTask = false
        var hasExpiredTask = false
        var hasFullQuantityReachedTask = false

        // The status flags are set as a side effect inside map, so all of them are final before
        // the filter list is built.
        presenter.setItems(taskList.map { task ->
            when (task.taskStatus) {
                TaskStatus.COMPLETED -> hasCompletedTask = true
                TaskStatus.FULL_QUANTITY_REACHED -> hasFullQuantityReachedTask = true
                TaskStatus.EXPIRED -> hasExpiredTask = true
                else -> {
                }
            }
            task.asMissionItem()
        })

        // HISTORY_ALL always comes first and the others follow in a fixed order. For example,
        // tasks that are COMPLETED and EXPIRED give ALL, COMPLETE, EXPIRED.
        val filters = mutableListOf<MissionFilterType>(MissionFilterType.HISTORY_ALL)
        if (hasCompletedTask) filters.add(MissionFilterType.HISTORY_COMPLETE)
        if (hasFullQuantityReachedTask) filters.add(MissionFilterType.HISTORY_FULL)
        if (hasExpiredTask) filters.add(MissionFilterType.HISTORY_EXPIRED)
        presenter.applyFilters(filters)
    }

    override fun onError(statusCode: MMOStatusCode) {
        presenter.listView.hideLoading()
        presenter.showError(statusCode)
    }
}
