package shared

import android.content.Intent

/** Writes an intent out for the debug log: its action, data, component and extras. */
object IntentFormatter {
    @JvmStatic
    fun describe(intent: Intent): String = intent.toUri(0)
}
