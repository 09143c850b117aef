package app.ui

/** Puts a policy before the member and tells whether they accepted it. */
interface UserPolicyChecker {
    suspend fun checkPolicy(activity: AppBaseActivity): Boolean
}
