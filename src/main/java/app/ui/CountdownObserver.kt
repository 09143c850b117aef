/*
 * Reports elapsed progress of a fixed 90-second countdown to a listener and stops it when the
 * fragment is destroyed. startCountdown registers this observer, sends a zero-progress update,
 * then starts a CountDownTimer whose ticks report elapsed milliseconds and whose finish sends a
 * completed update. The countDownTimer field is the shared state: isRunning reads it, and
 * cancelTimer, reached from onFinish, onDestroy or the companion helper, cancels and clears it.
 */
package app.ui

import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a countdown bound to a fragment's lifecycle and reports its progress to the listener;
 * the timer is cancelled when the lifecycle is destroyed.
 */
class CountdownObserver(private val viewHolder: OnValuesChangedListener) : DefaultLifecycleObserver {

    private var countDownTimer: CountDownTimer? = null

    val isRunning: Boolean
        get() = countDownTimer != null

    companion object {
        const val TIMEOUT_MILLIS = 90 * 1000L
        const val TICK_MILLIS = 100L

        @JvmStatic
        fun getCountdownTimer(observer: CountdownObserver) = observer.viewHolder

        @JvmStatic
        fun cancelCountdown(observer: CountdownObserver) = observer.cancelTimer()
    }

    fun startCountdown(fragment: Fragment) {
        fragment.lifecycle.addObserver(this@CountdownObserver)
        // 90 * 1000 = 90000 fits in an Int, so the narrowing loses nothing.
        val totalMillis = TIMEOUT_MILLIS.toInt()
        viewHolder.onValuesChanged(totalMillis, 0, false)
        countDownTimer = object : CountDownTimer(TIMEOUT_MILLIS, TICK_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                // Converts time remaining into time elapsed; with 30000 ms left this reports 90000
                // - 30000 = 60000.
                viewHolder.onValuesChanged(totalMillis, (TIMEOUT_MILLIS - millisUntilFinished).toInt(), false)
            }

            override fun onFinish() {
                viewHolder.onValuesChanged(totalMillis, totalMillis, true)
                // Clearing the field after the final update makes isRunning false once the
                // countdown ends.
                cancelTimer()
            }
        }.start()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelTimer()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
