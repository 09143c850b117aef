/*
 * Bridges an activity-result callback to a suspended coroutine by resuming the held continuation
 * with each delivered ActivityResult as a successful value.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class ActivityResultContinuation<O>(
    continuation: CancellableContinuation<in ActivityResult>
) : ActivityResultCallback<ActivityResult> {

    private val continuation = continuation

    fun resume(result: ActivityResult) {
        continuation.resumeWith(Result.success(result))
    }

    /**
     * The framework's entry point; it only forwards to resume.
     */
    override fun onActivityResult(result: ActivityResult) {
        resume(result)
    }

}
