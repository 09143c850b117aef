package app.ui

import android.content.Context
import android.os.SystemClock

/** Lets one tap through at a time: a tap within [INTERVAL_MS] of the last one let through, or without a screen, is blocked. */
object ClickGuard {
    private const val INTERVAL_MS = 1000L
    private var lastTap = 0L

    @JvmStatic
    fun isBlocked(context: Context?): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (context == null || now - lastTap < INTERVAL_MS) return true
        lastTap = now
        return false
    }
}
