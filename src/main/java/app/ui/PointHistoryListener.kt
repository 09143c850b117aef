/*
 * Handles a tap on a tree point history entry. It passes the entry's point type and note to
 * BroadcastListener and AnalyticsTracker, then builds an intent with TreePointIntentFactory and
 * starts it from the activity. The launch hook runs just before startActivity.
 */
package app.ui

import android.content.Intent
import com.garvario.mymobione.data.treepointhistory.TreePointHistory

class PointHistoryListener(private val activity: TreePointsActivity) : TreePointHistoryListener {
    override fun onTreePointHistoryClick(treePointHistory: TreePointHistory) {
        BroadcastListener.getInstance().setPreferredBranch(
            treePointHistory.getPointType(),
            treePointHistory.getNote()
        )
        AnalyticsTracker.getInstance().logPointHistoryClick(
            treePointHistory.getPointType(),
            treePointHistory.getNote()
        )
        // A new factory is created on each click, with the activity serving as the context for the
        // intent.
        val intent: Intent = TreePointIntentFactory(null).createIntent(
            this.activity,
            treePointHistory
        )
        try {
            ActivityLaunchHook.onBeforeStartActivity()
        } catch (e: Exception) {
            // Errors from the hook are ignored so the page still opens.
        }
        this.activity.startActivity(intent)
    }
}
