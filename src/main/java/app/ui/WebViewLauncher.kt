/*
 * On refresh, tracks an action tag read from a string resource, then opens a blank web view
 * activity built from an int value and two further string resources.
 */
package app.ui

import com.garvario.mymobione.webview.WebViewBlankActivity
import app.ui.MersenneTwister as KeySource
import app.ui.RandomSource as MaskSource
import app.ui.SeedGenerator as SaltSource

class WebViewLauncher(private val host: RedeemTripProductActivity) : OnActionListener {
    override fun onRefresh() {
        val actionTag = host.getString(MaskSource.mask() xor (0x6ae21bcc xor 0xefebe982.toInt()))
        RedeemTripProductActivity.trackActionOf(host, actionTag, 0)

        val intent = WebViewBlankActivity.createIntent(
            context = host,
            0x61405759 xor 0x6140575c,
            host.getString(KeySource.key() xor 0x72c7239),
            host.getString(SaltSource.salt() xor 0xe4920bd5.toInt())
        )
        // Exceptions from cleanExpired are ignored so startActivity still runs afterwards.
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
        }
        host.startActivity(intent)
    }
}
