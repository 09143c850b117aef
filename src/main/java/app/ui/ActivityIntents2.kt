/*
 * Builds an explicit Intent that opens ConsentActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent

object ActivityIntents2 {
    fun createIntent(context: Context): Intent {
        return Intent(context, ConsentActivity::class.java)
    }
}
