/*
 * Resumes the suspended coroutine with Unit whenever a view is accepted, ignoring the view, and
 * always reports acceptance.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ContinuationClickListener(private val continuation: CancellableContinuation<Unit>) :
    ViewFilter5 {
    override fun accept(view: View?): Boolean {
        continuation.resume(Unit)
        return true
    }
}
