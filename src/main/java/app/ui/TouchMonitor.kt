package app.ui

import android.view.MotionEvent

/**
 * Takes the touches that the screens pass on from dispatchTouchEvent: each press tells the
 * session's idle timer ([TimeoutTimer] sets [onTouch]) that the member is active.
 */
object TouchMonitor {
    @JvmStatic
    var onTouch: (() -> Unit)? = null

    @JvmStatic
    fun onMotionEvent(event: MotionEvent?) {
        if (event?.actionMasked == MotionEvent.ACTION_DOWN) onTouch?.invoke()
    }

    @JvmStatic
    fun recordTouch(event: MotionEvent?) = onMotionEvent(event)

    @JvmStatic
    fun record(event: MotionEvent?) = onMotionEvent(event)

    @JvmStatic
    fun monitor(event: MotionEvent?) = onMotionEvent(event)

    @JvmStatic
    fun handle(event: MotionEvent?) = onMotionEvent(event)

    @JvmStatic
    fun inspect(event: MotionEvent?) = onMotionEvent(event)

    @JvmStatic
    fun guardOrPass(event: MotionEvent?) = onMotionEvent(event)
}

typealias TouchGuard = TouchMonitor
