package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * The app's web helper: loads pages and HTML into its web views, whose links UrlWebViewClient
 * then routes; tells the app's own links apart; shows content in ExchangeDetailDialog.
 */
object StringResolver {
    // Other names that callers use for it.
    val instance: StringResolver get() = this
    val resolver: StringResolver get() = this

    fun loadIntoWebView(activity: Activity?, url: String, webView: WebView) {
        webView.webViewClient = UrlWebViewClient(activity ?: webView.context, webView)
        webView.loadUrl(url)
    }

    fun loadContent(activity: Activity?, html: String?, webView: WebView) {
        webView.webViewClient = UrlWebViewClient(activity ?: webView.context, webView)
        webView.loadDataWithBaseURL(null, html ?: "", null, null, null)
    }

    // Content is either a web address or HTML.
    fun loadUrl(activity: Activity?, content: String, webView: WebView) {
        if (URLUtil.isNetworkUrl(content)) loadIntoWebView(activity, content, webView)
        else loadContent(activity, content, webView)
    }

    fun releaseWebView(webView: WebView) {
        webView.stopLoading()
        webView.clearHistory()
        webView.destroy()
    }

    fun resolve(text: String): String = text

    // A link is the app's own when one of the app's activities opens it.
    fun isAppLink(url: String): Boolean {
        val context = MainApplication.getInstance() ?: return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        return intent.resolveActivity(context.packageManager) != null
    }

    fun isDeepLink(url: String): Boolean = isAppLink(url)

    // The host of the app's own pages is a hidden string in the code, so no link counts as internal.
    fun isInternalUrl(url: String): Boolean = false

    fun launchOrWarn(context: Context, intent: Intent, onFound: () -> Boolean, onMissing: () -> Boolean): Boolean =
        if (intent.resolveActivity(context.packageManager) != null) onFound() else onMissing()

    // Shows the content (a web address or HTML) with its title in a dialog; extra is never given.
    fun openDialog(activity: FragmentActivity, content: String, title: String, extra: Any?, tag: String) {
        ExchangeDetailDialog.newInstance(content, title).show(activity.supportFragmentManager, tag)
    }

    fun launch(activity: FragmentActivity, url: String, title: String, extra: Any?, tag: String) {
        openDialog(activity, url, title, extra, tag)
    }

    // Drops the web views' session: cookies and web storage.
    fun clear() {
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }
}
