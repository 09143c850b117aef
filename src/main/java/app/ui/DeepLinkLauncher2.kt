package app.ui

import android.content.Context

/** Opens a deep link of a session. */
interface DeepLinkLauncher2 {
    fun launch(context: Context, sessionId: String)
}
