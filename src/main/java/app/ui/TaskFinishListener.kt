/*
 * When finished, passes the task's string result to the callback, if one was given; reading the
 * result throws when the task did not succeed.
 */
package app.ui

import com.google.android.gms.tasks.Task

class TaskFinishListener(
    private val listener: PushTokenCallback?,
    private val task: Task<String>
) : FinishCallback {
    override fun onFinish() {
        listener?.onSuccess(task.result)
    }
}
