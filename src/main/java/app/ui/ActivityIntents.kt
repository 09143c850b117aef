/*
 * Builds an explicit intent that launches MemberStatusActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent

object ActivityIntents {
    fun createIntent(context: Context): Intent {
        return Intent(context, MemberStatusActivity::class.java)
    }
}
