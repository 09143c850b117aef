package app.ui

import android.content.Context
import android.content.Intent

/** The in-app web page's companion (Java callers name its type): its intents, newIntent being createIntent's other name. */
open class WebViewBlankCompanion : WebViewIntentFactory() {
    fun newIntent(context: Context, type: Int, url: String, title: String = ""): Intent =
        createIntent(context, type, url, title)
}
