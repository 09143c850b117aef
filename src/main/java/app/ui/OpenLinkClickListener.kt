/*
 * On click, asks DeepLinkLauncher for a dial intent built from the url, starts it from the
 * dialog's context and always consumes the click.
 */
package app.ui

import android.view.View

class OpenLinkClickListener(private val context: VipRightsDialog, private val url: String) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        val ctx = context.context
        val dialIntent = DeepLinkLauncher.createDialIntent(url)
        try {
            ActivityLaunchHook.onBeforeLaunch()
        } catch (e: Exception) {
        }
        ctx.startActivity(dialIntent)
        return true
    }
}
