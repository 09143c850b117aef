/*
 * Turns a callback-style policy lookup into a suspended result. Each outcome hides the progress
 * bar and resumes the continuation with Success, Cancelled or ErrorResult2. When a policy must be
 * shown, the checker first asks the user inside the activity's lifecycle scope.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import com.garvario.mymobione.data.basic.MMOStatusCode
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class PolicyCheckCallback internal constructor(
    private val activity: AppBaseActivity,
    private val continuation: CancellableContinuation<PolicyResult>,
    private val checker: UserPolicyChecker
) : PolicyCallback {

    override fun onSuccess(shouldShowPolicy: Boolean) {
        activity.dismissProgressBar()
        if (shouldShowPolicy) {
            // Because checkPolicy suspends, it runs in a new coroutine, and the continuation
            // resumes only after the user answers.
            activity.lifecycleScope.launch {
                val accepted = checker.checkPolicy(activity)
                if (accepted) {
                    continuation.resumeWith(Result.success(Success))
                } else {
                    continuation.resumeWith(Result.success(Cancelled))
                }
            }
        } else {
            continuation.resumeWith(Result.success(Success))
        }
    }

    override fun onError(statusCode: MMOStatusCode) {
        activity.dismissProgressBar()
        continuation.resumeWith(Result.success(ErrorResult2(statusCode)))
    }
}
