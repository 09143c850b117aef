/*
 * Reacts to an app-version response: a required update takes precedence over an available one, and
 * each passes updateMsg on to a view helper, while failures are ignored.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.loading.AppVersions
import com.garvario.mymobione.utils.GarvarioLogger

class VersionCheckCallback internal constructor(private val context: Context, appVersionsTypeToken: AppVersionsTypeToken) : RestfulCallback<AppVersions>(appVersionsTypeToken) {

    override fun onSuccess(versions: AppVersions) {
        try {
            if (versions.updateRequired) {
                ViewBinders10.showProgressDialog(context, versions.updateMsg)
            } else if (versions.updateAvailable) {
                // A null message becomes an empty string here, whereas the required-update branch
                // passes updateMsg unchanged.
                ViewBindingFactories2.showProgressDialog(context, versions.updateMsg ?: "", null)
            }
        } catch (e: Exception) {
            // Exceptions from either helper are logged, not rethrown.
            GarvarioLogger.loge(e)
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // A failed version check is ignored.
    }
}
