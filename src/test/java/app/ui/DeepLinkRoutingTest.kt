package app.ui

import android.app.Activity
import android.net.Uri
import android.view.View
import com.garvario.mymobione.DeepLinksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Deep-link routing: DeepLinkLauncher (which pushes, widgets and in-app links use) starts
 * the manifest's router, DeepLinksActivity, with the link as the intent's data. The router's
 * onCreate stops at AppBaseActivity's process check (MainApplication's hidden-name lookup), so
 * its alert is driven through its buttons: "open" starts the service link and closes the router
 * ("call" reads the customer-service phone from remote config, which needs the FirebaseApp that
 * MainApplication never gets to initialise here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkRoutingTest {

    @Test
    fun aLinkOpensTheDeclaredRouterWhoseOpenButtonStartsTheServiceLinkAndCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        DeepLinkLauncher.startDeepLink(host, "https://example.com/promo?id=7")
        val routed = shadowOf(host).nextStartedActivity
        assertEquals(DeepLinksActivity::class.java.name, routed.component!!.className)
        assertEquals(Uri.parse("https://example.com/promo?id=7"), routed.data)
        assertNotNull(host.packageManager.resolveActivity(routed, 0))

        val router = Robolectric.buildActivity(DeepLinksActivity::class.java, routed).get()
        assertTrue(OpenLinkClickListener2(router).accepts(View(host)))
        assertEquals(Uri.parse(host.getString(0x7f120047)), shadowOf(router).nextStartedActivity.data)
        assertTrue(router.isFinishing)
    }
}
