package app.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData

class ShortcutReceiver : BroadcastReceiver() {

    companion object {
        private const val EXTRA_KEY_COMPONENT = ""
        private const val EXTRA_KEY_TEXT      = ""
        private const val EXTRA_KEY_LABEL     = ""

        /** The intent that the share sheet sends back here once an app is chosen. */
        fun createReceiverIntent(context: Context, data: ShareSheetEventTrackingData): Intent =
            ShareIntentFactory.createShareIntent(context, data)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val targetComponent = intent?.getParcelableExtra<ComponentName>(EXTRA_KEY_COMPONENT)
        val targetText = intent?.getStringExtra(EXTRA_KEY_TEXT)
        val targetLabel = intent?.getStringExtra(EXTRA_KEY_LABEL)
        val targetPackage = intent?.getStringExtra("")

        if (targetComponent == null || targetText == null || targetLabel == null || targetPackage == null) return

        val targetPackageName = targetComponent.packageName
        Prefer.getInstance().updateEmailAddress(targetText, targetPackageName)

        Analytics.EventLogger.getInstance().trackEvent(targetPackageName, targetLabel, targetPackage)
    }
}

/** The app's action hub (its listeners get each action) under the name the share receiver gives it. */
typealias Prefer = BroadcastListener
