/*
 * Builds an explicit Intent aimed at SearchFragment in the context's package.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentFactory3 {
    fun newLaunchIntent(context: Context): Intent {
        return Intent(context, SearchFragment::class.java)
    }
}
