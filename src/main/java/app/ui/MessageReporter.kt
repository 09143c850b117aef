package app.ui

import android.util.Log

/** Reports a message with its detail to the log, as showMessage hands them on. */
object MessageReporter {
    @JvmStatic
    fun report(message: String, detail: String) {
        Log.i(message, detail)
    }
}
