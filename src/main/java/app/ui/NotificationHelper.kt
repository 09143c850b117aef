/*
 * Sets up the app's default notification channel, removes a legacy channel, and reports whether
 * notifications can reach the user. createNotificationChannels creates the default channel first
 * and then deletes the legacy one. isNotificationEnabled checks the app-wide switch and then, on
 * newer API levels, the default channel's importance. The shared channelId constant ties the check
 * to the channel that gets created. Errors while creating a channel are logged and then swallowed.
 */
package app.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.R

object NotificationHelper {
    const val channelId = ""
    const val channelGroupId = ""
    private const val legacyChannelId = ""

    fun isNotificationEnabled(context: Context?): Boolean {
        var status = false
        if (context != null) {
            status = NotificationManagerCompat.from(context).areNotificationsEnabled()
            // Only from API 27 up (strictly above O) is the channel also checked, so a missing or
            // blocked channel can turn an enabled app setting into false.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && status) {
                val channel =
                    NotificationManagerCompat.from(context).getNotificationChannel(channelId)
                status = isChannelEnabled(channel)
            }
        }

        return status
    }

    private fun isChannelEnabled(channel: NotificationChannel?): Boolean {
        // A null channel means it was never created, and it counts as disabled just like
        // IMPORTANCE_NONE.
        return channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun createNotificationChannels(context: Context) {
        // The default channel is created before the legacy channel is deleted.
        createDefaultChannel(context)
        deleteLegacyChannel(context)
    }

    private fun createDefaultChannel(context: Context) {
        val groupName = context.getString(R.string.notification)
        // Joins the two strings with an ideographic comma.
        val description = context.getString(R.string.receive_news) + "、" +
                context.getString(R.string.mobione)
        createChannel(
            context,
            channelId,
            groupName,
            description
        )
    }

    @Deprecated("搖一搖 2.0 未上線，所以將此 channel 從系統面移除，但保留建立的程式碼")
    @Suppress("unused")
    private fun createLegacyChannel(context: Context) {
        val channelName = context.getString(R.string.shake_misfortune)
        val description = context.getString(R.string.mobione)
        createChannel(context, legacyChannelId, channelName, description)
    }

    private fun createChannel(
        context: Context,
        id: String,
        name: String,
        description: String
    ) {
        // Notification channels do not exist below API 26, so nothing is created there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        } else {
            val notificationManager: NotificationManager
            // If the manager lookup throws, the error is logged and no channel is created.
            try {
                notificationManager =
                    context.getSystemService("") as NotificationManager
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
                return
            }
            try {
                val channel =
                    NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = description

                // Creating a channel with an existing ID updates its name and description and does
                // not duplicate it.
                notificationManager.createNotificationChannel(channel)
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
            }
        }
    }

    private fun deleteLegacyChannel(context: Context) {
        // On pre-O devices the compat call does nothing.
        NotificationManagerCompat.from(context)
            .deleteNotificationChannel(legacyChannelId)
    }
}
