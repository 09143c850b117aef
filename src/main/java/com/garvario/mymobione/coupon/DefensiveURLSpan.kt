package com.garvario.mymobione.coupon

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View

/**
 * A link of a coupon's text (ViewBinders3.replaceUrlSpans) that opens without failing when nothing on the
 * device handles it; it carries the member's login token with it.
 */
class DefensiveURLSpan(url: String?, val loginToken: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        val uri = Uri.parse(url ?: return)
        try {
            widget.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // no app handles the link: the click does nothing
        }
    }
}
