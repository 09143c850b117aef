/*
 * Answers a view check by starting the intent from DeepLinkLauncher.createCallIntent() from the
 * login activity, and then always accepts the view.
 */
package app.ui

import android.view.View

class HelpClickListener internal constructor(private val context: LoginActivity2) : ViewPredicate {
    override fun accepts(v: View): Boolean {
        val intent = DeepLinkLauncher.createCallIntent()
        context.startActivity(intent)
        return true
    }

}
