package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {
	@JvmStatic
	fun createIntent(
		url: String?,
		context: Context): Intent = resolveIntent(url, context)

	@JvmStatic
	fun isSupportedUri(uri: Uri) = isNetworkUriWithParam(uri)
}
