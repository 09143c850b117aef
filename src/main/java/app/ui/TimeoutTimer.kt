/*
 * Tracks user inactivity in one shared object and restarts the app when it lasts too long. Touches
 * come in through TouchMonitor's onTouch hook and stamp the last-active time. startTimer posts a
 * one-shot main-thread task for the time left, which restarts the app only while the timer is
 * still marked running. checkAndExpire applies a fixed hard limit that the timeout setters do not
 * change.
 */
package app.ui

import android.os.Handler
import android.os.Looper

object TimeoutTimer {

    /** The timer under the name that its callers reach it by. */
    @JvmField
    val Instance: TimeoutTimer = this

    /**
     * 600000 ms is 10 minutes.
     */
    const val defaultTimeoutMs = 600000L
    /**
     * 1800000 ms is 30 minutes.
     */
    private const val maxTimeoutMs = 1800000L

    private var lastActiveMillis: Long = System.currentTimeMillis()
    private var timeoutMillis: Long = defaultTimeoutMs

    init {
        // Runs on first use of the object, so touches are not recorded until something reaches
        // TimeoutTimer.
        TouchMonitor.onTouch = ::touch
    }

    // 用來啟動定時器
    private var handler: Handler? = null
    private var timerRunning = false
    
    private val timeoutTask = Runnable {
        // The running check skips the restart if stopTimer ran after this task was queued.
        if (timerRunning && handler != null) {
            MainApplication.restartApp()
        }
    }

    fun touch() = markActive()

    /**
     * For example, 31 minutes idle restarts the app, while 5 minutes idle just refreshes the
     * timestamp.
     */
    fun checkAndExpire() {
        if (isHardLimitReached()) {
            MainApplication.restartApp()
        } else {
            markActive()
        }
    }

    fun markActive() { lastActiveMillis = System.currentTimeMillis() }

    private fun elapsedSinceActive() = System.currentTimeMillis() - lastActiveMillis

    fun isHardLimitReached() = elapsedSinceActive() >= maxTimeoutMs

    fun isTimedOut() = elapsedSinceActive() >= timeoutMillis

    /**
     * Negative once past the timeout; for example, 600000 minus 650000 elapsed gives -50000.
     */
    fun remainingMillis() = timeoutMillis - elapsedSinceActive()

    fun resetTimer() { timeoutMillis = defaultTimeoutMs }

    /**
     * Multiplies as Long so that large values cannot overflow Int; for example, 900 gives 900000.
     */
    fun setTimeoutSeconds(seconds: Int) { timeoutMillis = seconds * 1000L }
    fun setTimeoutMillis(millis: Long) { timeoutMillis = millis }
    fun getTimeoutMillis() = timeoutMillis

    /**
     * 啟動一次性的計時
     */
    fun startTimer() {
        // Clearing first leaves at most one pending task.
        stopTimer() // 先清掉舊的
        timerRunning = true

        handler = Handler(Looper.getMainLooper()).apply {
            postDelayed(timeoutTask, remainingMillis())
        }
    }

    /**
     * 停止計時
     */
    fun stopTimer() {
        timerRunning = false
        handler?.removeCallbacks(timeoutTask)
    }
}
