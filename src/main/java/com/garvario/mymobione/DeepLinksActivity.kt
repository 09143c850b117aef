package com.garvario.mymobione

import android.os.Bundle
import android.webkit.URLUtil
import app.ui.AppBaseActivity
import app.ui.LaunchAndFinishListener
import app.ui.OpenLinkClickListener2
import com.garvario.mymobione.webview.WebViewBlankActivity

/**
 * The deep-link router that DeepLinkLauncher, DeepLinkIntentBuilder, pushes and the widgets start
 * with a link as the intent's data. A web address opens in the in-app web page; any other link
 * shows the router's alert, whose buttons call customer service or open the service link.
 * The app's own link scheme and route names are hidden strings in the code: no other route is known.
 */
class DeepLinksActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data?.toString().orEmpty()
        if (URLUtil.isNetworkUrl(link)) {
            startActivity(WebViewBlankActivity.createIntent(this, 2, link))
            finish()
        } else {
            showErrorAlert(getString(R.string.deep_link_unknown))
        }
    }

    /** Shows [message]; its buttons call customer service or open the service link, and close the router. */
    fun showErrorAlert(message: String) {
        showPopup(
            null,
            message,
            getString(R.string.deep_link_call),
            LaunchAndFinishListener(this),
            getString(R.string.deep_link_open),
            OpenLinkClickListener2(this)
        )
    }
}
