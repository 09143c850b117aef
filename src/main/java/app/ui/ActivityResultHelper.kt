/*
 * Wraps the AndroidX activity-result API so an Intent can be started either with a callback or by
 * suspending a coroutine. The launcher is registered once, and every delivered result is handed to
 * ViewBindingFactory7.deliverResult along with this helper. Both launch paths first store a
 * callback in the public field and then launch.
 */
package app.ui

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helper for starting an activity and awaiting its result in a coroutine-friendly way.
 */
class ActivityResultHelper(caller: ActivityResultCaller) {

    private val launcher: ActivityResultLauncher<Intent>
    /**
     * Each launch overwrites this, so only the latest callback is held; reading it before any
     * launch throws because it is lateinit.
     */
    lateinit var callback: ActivityResultCallback<ActivityResult>

    /**
     * AndroidX requires registerForActivityResult before the caller is started, so build this
     * helper while the activity or fragment is being created.
     */
    init {
        val helper = this
        launcher = caller.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                ViewBindingFactory7.deliverResult(helper, result)
            }
        )
    }

    fun launchForResult(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        this.callback = callback
        launcher.launch(intent)
    }

    suspend fun awaitResult(intent: Intent): ActivityResult {
        // Wraps the continuation in a callback and reuses launchForResult, so both paths share one
        // launcher.
        return suspendCancellableCoroutine { continuation ->
            this.launchForResult(intent, ActivityResultContinuation<ActivityResult>(continuation))
        }
    }
}
