/*
 * Static entry points that pass intent building and URI checks on to helper objects.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {
	@JvmStatic
	fun createIntent(
		url: String?,
		context: Context): Intent = ViewBinders12.resolveIntent(url, context)

	/**
	 * Calls the isNetworkUriWithParam extension from ViewBinders8 on the given URI and returns its
	 * result.
	 */
	@JvmStatic
	fun isSupportedUri(uri: Uri) = with(ViewBinders8) { uri.isNetworkUriWithParam() }
}
