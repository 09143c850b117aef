package app.ui

import android.app.Activity
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An in-app web page: the app's web helper loads the page into a web view and hands its
 * links to UrlWebViewClient. The bank pages' address prefixes are hidden (empty) strings, so each web
 * link counts as a bank page and opens BankWebActivity. WebViewBlankActivity itself stops earlier,
 * at AppBaseActivity's hidden-name lookups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebPageLinkTest {

    @Test
    fun pageLoadsAndALinkOnItOpensTheBankPageScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        StringResolver.loadIntoWebView(activity, "https://example.com/terms", webView)
        assertEquals("https://example.com/terms", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/offer"))
        assertEquals(BankWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
