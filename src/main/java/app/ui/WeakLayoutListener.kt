/*
 * Holds an activity and a global-layout listener through weak references, so this holder does not
 * keep them alive, and unregisters the listener when released.
 */
package app.ui

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class WeakLayoutListener(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val listenerRef: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> = WeakReference(listener)

    fun release() {
        listenerRef.get()?.also { listener ->
            activityRef.get()?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        // Both references are cleared, so a second release does nothing.
        activityRef.clear()
        listenerRef.clear()
    }
}
