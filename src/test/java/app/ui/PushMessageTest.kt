package app.ui

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.garvario.mymobione.firebase.MMOMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push: a message that the messaging service receives becomes the notification's tap
 * intent, which opens the message's link, else a link made from its serial number, else the
 * launcher. The data keys and the link action are hidden (empty), so the custom JSON is read from
 * the empty key; the notification service's name is hidden too, so the notification is built but
 * never posted, and the token upload (onNewToken) stops at PushRegistrar's hidden class lookup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushMessageTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private var sentAt = 0L

    private fun receive(vararg data: Pair<String, String>) {
        sentAt = System.currentTimeMillis()
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()
        Robolectric.buildService(MMOMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * The tap intent that the last message's notification was given, if it matches [intent]; it is kept under
     * the notification's id, the time the notification was made, so each notification keeps its own.
     */
    private fun tapFor(intent: Intent): Intent? = (sentAt..System.currentTimeMillis()).firstNotNullOfOrNull {
        PendingIntent.getActivity(app, it.toInt(), intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
    }?.let { shadowOf(it).savedIntent }

    @Test
    fun aPushWithALinkOpensTheLink() {
        receive("" to """{"deeplinkUrl":"app://coupon/12","sn":"S7"}""")
        assertEquals(Uri.parse("app://coupon/12"), tapFor(Intent("", Uri.parse("app://coupon/12")))!!.data)
    }

    @Test
    fun withoutALinkTheSerialNumberOrElseTheLauncherIsOpened() {
        receive("" to """{"sn":"S9"}""")
        assertNotNull(tapFor(Intent("", Uri.parse(TrackingStrings.prependLabel("S9")))))
        assertNull(tapFor(Intent(app, ExemptActivity::class.java)))

        receive("title" to "ignored")
        assertEquals(ExemptActivity::class.java.name, tapFor(Intent(app, ExemptActivity::class.java))!!.component!!.className)
    }
}
