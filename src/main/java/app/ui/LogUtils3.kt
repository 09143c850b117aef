package app.ui

import android.util.Log

/** Logs the message that LayoutBindings2.sendDecodedPair decodes, under the tag it decodes with it. */
object LogUtils3 {
    @JvmStatic
    fun invokeReflective(message: String, tag: String) {
        Log.i(tag, message)
    }
}
