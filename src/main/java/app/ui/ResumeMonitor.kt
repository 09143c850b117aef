package app.ui

import com.garvario.mymobione.utils.GarvarioLogger

/** Logs each screen's resume with the two values that the screen reports, and how long it took. */
object ResumeMonitor {
    private var startedAt = 0L

    @JvmStatic
    fun start() {
        startedAt = System.currentTimeMillis()
    }

    @JvmStatic
    fun update(first: String, second: String) {
        GarvarioLogger.lifeCycle(first, second + (System.currentTimeMillis() - startedAt))
    }
}
