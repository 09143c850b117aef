/*
 * Receives task-list results. Each outcome first sends a screen-tracking event through the view
 * model, then stores a state in the view model's task-list data: an empty marker, the list, or the
 * error status.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.GetTaskListCallback
import com.garvario.mymobione.data.response.task.Task

class TaskListObserver internal constructor(private val viewModel: HomeViewModel) : GetTaskListCallback {

    /**
     * 成功呼叫
     */
    override fun onSuccess(taskData: List<Task>) {
        // The event name is decoded from a key built from masks and the current seed.
        HomeViewModel.trackScreen(viewModel, NameDecoder.decode(
            "", ((0x656f7ee5 xor 0x656f6820) xor SeedStore.current()).toShort()))
        // An empty list is stored as NoneState2, not as a TaskList with no items.
        if (taskData.isEmpty()) {
            HomeViewModel.getTaskListData(viewModel).value = NoneState2
        } else {
            HomeViewModel.getTaskListData(viewModel).value = TaskList(taskData)
        }
    }

    /**
     * 錯誤呼叫
     */
    override fun onError(error: MMOStatusCode) {
        HomeViewModel.trackScreen(viewModel, CodeDecoder.decode(
            "", (((0x2a9411f9 xor 0x387dc8b3) xor 0x12e9d5e8) xor SeedHolder.current()).toShort()))
        // The status code is wrapped so observers can tell a failure from an empty result.
        HomeViewModel.getTaskListData(viewModel).value = StatusCodeHolder(error)
    }

}
