/*
 * Runnable that polls TimeoutTimer and shows the popup, then resets the timer, once a timeout is
 * reached.
 */
package app.ui

private class PeriodicTask : Runnable {
    override fun run() {
        if (TimeoutTimer.isRunning()) {
            if (TimeoutTimer.isTimeout()) {
                PopupManager.show()
                TimeoutTimer.resetTimer()
            }
            // Reposts itself after the remaining time, so the loop stops once the timer is no
            // longer running.
            TimeoutTimer.handler?.postDelayed(this, TimeoutTimer.remaining())
        }
    }
}
