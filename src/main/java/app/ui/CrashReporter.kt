/*
 * Routes log messages, custom keys and recorded exceptions through one Crashlytics instance that
 * this object caches. The first call to any public method creates that instance. At creation its
 * user ID is set to the current session user's invite code, or to an empty ID when there is no
 * user. Later calls reuse the cached instance.
 */
package app.ui

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {
    /**
     * Null until the first getCrashlytics call assigns it.
     */
    private var crashlytics: FirebaseCrashlytics? = null

    // Lazily creates the Crashlytics instance and tags it with the current user's invite code.
    private fun getCrashlytics(): FirebaseCrashlytics {
        if (crashlytics == null) {
            with(FirebaseCrashlytics.getInstance()) {
                this.setUserId(SessionManager2.getCurrentUser()?.inviteCode.orEmpty())
                crashlytics = this
            }
        }
        return crashlytics!!
    }

    /**
     * Nothing here is caught, so a failure reaches the caller. It replaces the invite-code ID set
     * at creation.
     */
    fun setUserId(userId: String) {
        getCrashlytics().setUserId(userId)
    }

    fun logMessage(message: String) {
        // An Exception thrown while creating or using the instance is swallowed, so the caller
        // carries on.
        try {
            getCrashlytics().log(message)
        } catch (e: Exception) {
        }
    }

    fun setCustomKey(key: String, value: String) {
        try {
            getCrashlytics().setCustomKey(key, value)
        } catch (e: Exception) {
        }
    }

    fun recordException(throwable: Throwable) {
        try {
            getCrashlytics().recordException(throwable)
        } catch (e: Exception) {
        }
    }
}
