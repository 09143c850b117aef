/*
 * A ClickCallback that can also open a url with a title.
 */
package app.ui

import android.content.Context

interface ExternalLinkOpener: ClickCallback {

    fun openLink(context: Context, url: String, title: String)

}
