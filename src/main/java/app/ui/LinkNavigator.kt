package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.webview.WebViewBlankActivity

/** Opens a link in the app's web page, under its title; [source] names where it was opened from. */
object LinkNavigator {
    fun open(context: Context, url: String, title: String, type: Int?, source: String) {
        val intent = Intent(context, WebViewBlankActivity::class.java)
            .putExtra(WebViewBlankActivity.EXTRA_URL, url)
            .putExtra(WebViewBlankActivity.EXTRA_TITLE, title)
            .putExtra(WebViewBlankActivity.EXTRA_MIXPANEL_SOURCE, source)
        if (type != null) intent.putExtra(WebViewBlankActivity.EXTRA_TYPE, type)
        context.startActivity(intent)
    }
}
