/*
 * Handles the SSO lookup result for DeepLinksActivity: on success it opens WebViewBlankActivity
 * with the trimmed token, a numeric portal id and the redirect URL; on error it shows the status
 * code's popup message.
 */
package app.ui

import com.garvario.mymobione.DeepLinksActivity
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import com.garvario.mymobione.webview.WebViewBlankActivity
import app.ui.vU

class SsoRedirectListener2(
    private val ssoToken: String,
    private val portalId: String,
    private val activity: DeepLinksActivity
) : OrcaMemberInterface.OnOrcaGetSsoListener {
    override fun onSuccess(redirectUrl: String) {
        // Only the token is trimmed, so a portalId of " 12" fails parsing and takes the fallback.
        val waliAuthToken = ssoToken.trim()
        // Fallback when portalId is not a number
        val finalPortalId = portalId.toIntOrNull()
            ?: (vU.eo() xor (((-1861764314).inv() and 0xa87b57d) or (176665981.inv() and 0x9107bb26.toInt())))

        val intent = WebViewBlankActivity.newIntent(activity, finalPortalId, redirectUrl, waliAuthToken)
        try {
            // Any exception here is dropped, so the web view still starts.
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        activity.startActivity(intent)
    }

    override fun onError(statusCode: MMOStatusCode) {
        activity.showErrorAlert(statusCode.getValidPopupMessage())
    }
}
