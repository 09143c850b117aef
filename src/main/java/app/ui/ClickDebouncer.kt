package app.ui

import android.os.SystemClock

/** Lets a button act once per burst of taps: a tap within [INTERVAL_MS] of the last one is dropped. */
object ClickDebouncer {
    private const val INTERVAL_MS = 500L
    private var lastClick = 0L

    fun isDebounced(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) return true
        lastClick = now
        return false
    }
}
