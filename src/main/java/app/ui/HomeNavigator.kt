/*
 * Maps the three TaskActions callbacks to navigation from the home fragment: showEmpty opens an
 * external link, hideLoading hands off with the mainview source, and showLoading opens a blank web
 * view titled with the home news string.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.home.home2.HomeFragment
import com.garvario.mymobione.webview.WebViewBlankActivity
import com.garvario.mymobione.R

class HomeNavigator(val context: Context, val fragment: HomeFragment) : TaskActions {
    override fun showEmpty() {
        ViewHelper.openExternalLink(context)
    }

    override fun hideLoading() {
        fragment.launchOrcaBinding(context, TreePointSource.mainview)
    }

    override fun showLoading() {
        val intent = WebViewBlankActivity.createIntent(context, 5, "", fragment.getString(R.string.home_news_title))
        // Any exception from LaunchHook is swallowed, so the web view activity still starts.
        try {
            LaunchHook.run()
        } catch (e: Exception) {
        }
        fragment.startActivity(intent)
    }
}
