package app.ui

import android.app.Activity
import android.widget.Toast
import java.lang.ref.WeakReference

/** Shows short messages over the screen in front, which MainApplication attaches as screens resume. */
object OverlayHost {
    private var attached: WeakReference<Activity>? = null
    private var overlay: Toast? = null

    fun attach(activity: Activity) {
        attached = WeakReference(activity)
    }

    fun detach(activity: Activity) {
        if (attached?.get() === activity) {
            dismissOverlay(activity)
            attached = null
        }
    }

    /** Shows [message] over [activity]; an empty message shows nothing. */
    @JvmStatic
    fun dispatch(message: String, activity: Activity) {
        if (message.isEmpty()) return
        overlay?.cancel()
        overlay = Toast.makeText(activity, message, Toast.LENGTH_SHORT).also { it.show() }
    }

    @JvmStatic
    fun dismissOverlay(activity: Activity) {
        overlay?.cancel()
        overlay = null
    }
}
