package com.garvario.mymobione.webview

import android.webkit.JavascriptInterface
import app.ui.OrcaResultActivity
import app.ui.WebviewIntentFactory
import com.garvario.mymobione.membership.orca.OrcaWebviewResultDTO
import com.google.gson.Gson

/**
 * The bridge that WebViewBlankActivity adds to its page. The membership page hands its result
 * (rtnCode, identityId, authorizationCode as JSON) to [onOrcaResult], which opens OrcaResultActivity
 * for a result; the page hands that result on when it was opened for SSO ([isFromGetSso]).
 */
class WebAppInterface(
    val activity: WebViewBlankActivity,
    val isFromGetSso: Boolean,
    val mixPanelSource: String,
) {
    @JavascriptInterface
    fun onOrcaResult(json: String) {
        val result = Gson().fromJson(json, OrcaWebviewResultDTO::class.java) ?: return
        activity.runOnUiThread {
            val intent = WebviewIntentFactory.createIntent(activity, result, activity.url)
            activity.startActivityForResult(intent, OrcaResultActivity.REQUEST_CODE)
        }
    }
}
