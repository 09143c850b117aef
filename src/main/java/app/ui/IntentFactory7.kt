/*
 * Builds intents that open StatementCreditActivity with a pending tab as an extra, and passes
 * reset requests on to that activity.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentFactory7 {
    fun resetPendingTab() {
        StatementCreditActivity.navigateBack()
    }

    fun newIntent(context: Context, pendingTab: String?): Intent {
        val intent = Intent(context, StatementCreditActivity::class.java)
        val extraKey = ""
        // A null tab is stored as an empty string instead of being left out.
        if (pendingTab == null) {
            intent.putExtra(extraKey, "")
        } else {
            intent.putExtra(extraKey, pendingTab)
        }
        return intent
    }
}
