package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract

import com.garvario.ToolbarStyle
import com.garvario.mymobione.DeepLinksActivity
import com.garvario.mymobione.utils.GarvarioLogger
import com.garvario.mymobione.utils.MyRewardsDataRepository
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData
import app.ui.RandomSource3 as MaskSource
import app.ui.RandomSource4 as SaltSource
import app.ui.NativeSeedHolder as SeedSource

/**
 * Helpers that build, and in some cases launch, intents for deep links, sharing,
 * dialing, calendar entries and other external actions.
 */
object DeepLinkLauncher {
    private val decodedText: String = ""
    private val baseUri: String = ""

    /**
     * Creates and launches a deep-link intent into [DeepLinksActivity], optionally
     * attaching an extra string or extra int.
     *
     * @param context context used to launch the activity.
     * @param uri the deep-link URI string.
     * @param extra optional string extra added to the intent.
     * @param extraInt optional int extra added to the intent.
     */
    @JvmStatic
    fun startDeepLink(context: Context, uri: String, extra: String? = null, extraInt: Int? = null) {
        val intent = Intent(context, DeepLinksActivity::class.java).apply {
            action = ""
            data = Uri.parse(uri)
            if (extra != null) {
                putExtra("", extra)
            }
            if (extraInt != null) {
                putExtra("", extraInt)
            }
        }
        run { try { TaskRegistry.cleanExpired() } catch (_: Exception) {} }
        context.startActivity(intent)
    }

    /**
     * Builds a deep-link intent targeting [DeepLinksActivity] without starting it.
     *
     * @param context context used to create the intent.
     * @param uri the deep-link URI string.
     * @return the constructed [Intent].
     */
    @JvmStatic
    fun createDeepLinkIntent(context: Context, uri: String): Intent {
        return Intent(context, DeepLinksActivity::class.java).apply {
            action = ""
            data = Uri.parse(uri)
        }
    }

    /**
     * Creates an intent for the given URI, letting the system resolve the handler.
     *
     * @param uri the URI string to open.
     * @return the constructed [Intent].
     */
    fun createViewIntent(uri: String): Intent {
        val parsedUri = Uri.parse(uri)
        return Intent("", parsedUri)
    }

    /**
     * Assembles the share-extras bundle used when sharing content to external apps.
     *
     * The bundle contains an int value, a string resource and a share text body.
     * When [bookUrl] is provided, the text includes that URL; both variants contain
     * the user's invite code followed by `getTrackingSuffix()`.
     *
     * @param context context used to resolve string resources.
     * @param bookUrl optional URL for the share text; null or blank falls back to the invite-only text.
     * @return the [Bundle] with the share extras.
     */
    fun buildShareExtras(context: Context, bookUrl: String?): Bundle {
        val extras = Bundle()
        extras.putInt("", SeedSource.value() xor 0xCB3CEABD.toInt())
        val string = context.getString(0x7f120358)
        extras.putString("", string)

        val user = MainApplication.getInstance().user
        val inviteCode = user!!.inviteCode
        val shareContent = StringBuilder().apply {
            append("")
            if (bookUrl.isNullOrBlank()) {
                append("" + inviteCode + getTrackingSuffix())
            } else {
                append(
                    StringBuilder().append("")
                        .append(bookUrl)
                        .append("")
                        .append(inviteCode)
                        .append(getTrackingSuffix())
                        .toString()
                )
            }
        }.toString()
        extras.putString("", shareContent)
        return extras
    }

    /**
     * Returns the tracking suffix used in share-text bodies, ending with the
     * user's distinct analytics ID.
     *
     * @return the tracking suffix string.
     */
    private fun getTrackingSuffix(): String {
        val prefix = ""
        val analyticsId = BroadcastListener.getInstance().distinctId
        return StringBuilder().apply {
            append(prefix)
            append(analyticsId)
        }.toString()
    }

    /**
     * Resolves the customer-service phone number from the bank call center
     * settings, with a fixed fallback when the configured value is absent.
     *
     * @return the customer-service phone number string.
     */
    @JvmStatic
    fun getCustomerServicePhone(): String {
        return RemoteConfigManager.getInstance().getCustomerServiceInfo()?.bankCallCenter?.phone ?: ""
    }

    /**
     * Builds a dial intent for the customer-service number.
     *
     * @return the constructed [Intent].
     */
    @JvmStatic
    fun createCallIntent(): Intent {
        return createDialIntent(getCustomerServicePhone())
    }

    /**
     * Builds a dial intent for the given phone number after placeholder replacement.
     *
     * @param phoneNumber the phone number string to dial.
     * @return the constructed [Intent].
     */
    fun createDialIntent(phoneNumber: String): Intent {
        val decodeText = ""
        val finalNumber = replacePlaceholder(phoneNumber)

        val uri = Uri.parse(StringBuilder().apply {
            append(decodeText)
            append(finalNumber)
        }.toString())

        return Intent("", uri)
    }

    /**
     * Replaces a placeholder sequence in [phoneNumber] with its dialing form.
     *
     * @param phoneNumber the raw phone string.
     * @return the transformed string used for dialing.
     */
    private fun replacePlaceholder(phoneNumber: String): String {
        return phoneNumber.replace(
            oldValue = "",
            newValue = "",
            ignoreCase = false
        )
    }

    /**
     * Opens the URL held in a string resource. No-op when [context] is null.
     *
     * @param context context used to resolve the resource and start the activity.
     */
    fun openResourceUrl(context: Context?) {
        context?.let { ctx ->
            val uriString = ctx.getString(SaltSource.value() xor 0x2577D1BC)
            val intent = Intent("", Uri.parse(uriString))
            run { try { TaskRegistry.cleanExpired() } catch (_: Exception) {} }
            ctx.startActivity(intent)
        }
    }

    /**
     * Defensively checks [intent]'s extras by reading their size. If that throws,
     * the failure is logged and the extras are cleared.
     *
     * @param intent the intent whose extras should be checked.
     */
    @JvmStatic
    fun sanitizeExtras(intent: Intent) {
        try {
            // Reading the size forces the extras to be unparcelled
            val extras = intent.extras
            extras?.size()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            intent.replaceExtras(null as Bundle?)
        }
    }

    /**
     * Picks the statement-credit or rewards intent based on a remote-config flag
     * and the user's member type; without the flag, a toolbar page intent is built.
     *
     * @param context context used to create the intent.
     * @param url the URL passed through to the statement-credit page.
     * @return the constructed [Intent].
     */
    fun createStatementCreditIntent(context: Context, url: String?): Intent {
        val statementCreditTransactions = MyRewardsDataRepository.getRemoteConfig().statementCreditTransactions
        val intent: Intent
        if (statementCreditTransactions) {
            val memberType = BankBonusPointStore.getInstance().memberTypeSafely
            intent = if (memberType != 1 && memberType != 3) {
                RewardsActivity.createRewardsIntent(context)
            } else {
                IntentFactory7.newIntent(context, url)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        } else {
            intent = ToolbarActivity2.getFactory().buildToolbarIntent(
                context,
                SeedSource.value() xor 0xB42EEFAC.toInt(),
                ToolbarStyle.V2
            )
        }
        return intent
    }

    /**
     * Opens the device calendar to add an event at the time parsed from
     * [startTime]. No-op when [startTime] is empty; any error is logged.
     *
     * @param context context used to launch the calendar intent.
     * @param startTime the event's time as a string understood by `DateUtils.parseTimestamp`.
     */
    fun addCalendarEvent(context: Context, startTime: String) {
        if (startTime.isEmpty()) return
        try {
            val intent = Intent("")
            val time = DateUtils.parseTimestamp(startTime)
            intent.data = CalendarContract.Events.CONTENT_URI
            intent.putExtra("", time)
            intent.putExtra("", time)
            intent.putExtra("", context.resources.getString(0x7f120247))
            intent.putExtra("", true)
            intent.putExtra("", context.resources.getString(0x7f120246))
            if (intent.resolveActivity(context.packageManager) != null) {
                run { try { TaskRegistry.cleanExpired() } catch (_: Exception) {} }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(StringBuilder().apply {
                append("")
                append(e)
            }.toString())
        }
    }

    /**
     * Starts an intent carrying the app's package name; on older SDK levels an
     * int read from the application info is added as well.
     *
     * @param context context used to start the activity.
     */
    @JvmStatic
    fun shareApp(context: Context) {
        val intent = Intent()
        val packageName = context.packageName
        val action = ""
        if (Build.VERSION.SDK_INT >= (MaskSource.value() xor 0x379459D5)) {
            intent.action = action
            intent.putExtra("", packageName)
        } else {
            intent.action = action
            intent.putExtra("", packageName)
            val applicationInfo = context.applicationInfo
            val className = ""
            val fieldName = ""
            var value: Any? = null
            try {
                val infoClass = Class.forName(className)
                val field = if (true) {
                    infoClass.getField(fieldName)
                } else {
                    infoClass.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                value = field.get(applicationInfo)
            } catch (e: Throwable) {
                // A failed lookup leaves the value unset
            }
            intent.putExtra("", value as Int)
        }
        try { TaskRegistry.cleanExpired() } catch (_: Exception) {}
        context.startActivity(intent)
    }

    /**
     * Opens `baseUri` behind a prefix; if that fails, retries with another prefix.
     *
     * @param context context used to start the activity.
     */
    fun openBaseUri(context: Context) {
        val action = ""
        try {
            val intent = Intent(action)
            val builder = StringBuilder()
            intent.data = Uri.parse(builder.append("").append(baseUri).toString())
            run { try { TaskRegistry.cleanExpired() } catch (_: Exception) {} }
            context.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(action, Uri.parse(StringBuilder().append("").append(baseUri).toString()))
            try { TaskRegistry.cleanExpired() } catch (_: Exception) {}
            context.startActivity(intent)
        }
    }

    /** The share chooser for a web page: shares [url] under [title] (the web page's name for [createShareChooser]). */
    @JvmStatic
    fun createShareIntent(context: Context, title: String, url: String, trackingData: ShareSheetEventTrackingData): Intent =
        createShareChooser(context, url, title, trackingData)

    /**
     * Builds the share chooser intent: an intent carrying the message and title
     * extras, wrapped in a chooser with a broadcast-based `IntentSender` that
     * carries the tracking data.
     *
     * @param context context used to create the pending-intent sender.
     * @param message the text message body to share.
     * @param title the share title string.
     * @param trackingData tracking data delivered through the broadcast.
     * @param requestCode request code for the broadcast pending intent.
     * @return the constructed chooser [Intent].
     */
    @JvmStatic
    fun createShareChooser(
        context: Context,
        message: String = "",
        title: String,
        trackingData: ShareSheetEventTrackingData,
        requestCode: Int = 0
    ): Intent {
        val sharingIntent = Intent()
        sharingIntent.action = ""
        sharingIntent.apply {
            putExtra("", message)
            putExtra("", title)
        }
        sharingIntent.type = ""

        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            SaltSource.value() xor 0x5265D23A
        }
        val receiverIntent = ShortcutReceiver.createReceiverIntent(context, trackingData)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, receiverIntent, flag)

        val senderCallback = pendingIntent.intentSender
        return Intent.createChooser(sharingIntent, null, senderCallback)
    }
}
