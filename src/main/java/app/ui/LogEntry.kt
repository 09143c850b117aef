package app.ui

import com.garvario.mymobione.R

/** One line of the debug log: its level, message and time, and the colour that its level shows in. */
data class LogEntry(val level: String, val message: String, val time: Long) {
    val levelCode: Int
        get() = if (level.startsWith("E", ignoreCase = true)) R.color.log_error else R.color.log_default
}
