package app.ui

import android.util.Log

/** Writes a line to the debug log under the tag its caller decodes. */
object DebugOutput {
    @JvmStatic
    fun write(tag: String, text: String) {
        Log.d(tag, text)
    }
}
