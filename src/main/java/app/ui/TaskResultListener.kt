/*
 * Lets a coroutine wait on a Play services Task. On completion the continuation resumes with the
 * task's result cast to String?, or with null if the task failed or was cancelled.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskResultListener<TResult>(continuation: CancellableContinuation<String?>) :
    OnCompleteListener<TResult> {

    private val continuation: CancellableContinuation<String?> = continuation

    override fun onComplete(task: Task<TResult>) {
        continuation.resume(
            if (task.isSuccessful) {
                task.result as String?
            } else {
                null
            }
        )
    }
}
