package app.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class ShortcutReceiver : BroadcastReceiver() {

    companion object {
        private const val EXTRA_KEY_COMPONENT = ""
        private const val EXTRA_KEY_TEXT      = ""
        private const val EXTRA_KEY_LABEL     = ""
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
