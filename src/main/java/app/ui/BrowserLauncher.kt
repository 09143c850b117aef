/*
 * Declares web-page opening, with or without a title, on top of click callbacks.
 */
package app.ui

import android.content.Context

/** Opens web pages. */
interface BrowserLauncher : ClickCallback {
    fun openWebPage(context: Context, url: String?)
    fun openUrlWithTitle(context: Context, url: String?, title: String?)
}
