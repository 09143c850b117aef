/*
 * Click callback contract reporting availability and an optional badge count, and opening titled
 * URLs.
 */
package app.ui

import android.content.Context

interface WebLauncher: ClickCallback {

    fun isAvailable(): Boolean
    fun getBadgeCount(): Int?
    fun openUrl(context: Context, url: String, title: String)

}
