/*
 * Turns a single sign-on reply into web view arguments for a membership view model. On success it
 * reads a query parameter, whose name is decoded at runtime, from the request's target URL,
 * falling back to the default URL. On error it posts the status code instead. Both paths write the
 * same mutable state.
 */
package app.ui

import android.net.Uri
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.data.response.member.OrcaMemberInterface

class SsoCallback(private val defaultUrl: String, private val viewModel: BaseMembershipViewModel, private val ssoRequest: OrcaGetSsoRequest) : OrcaMemberInterface.OnOrcaGetSsoListener {
    override fun onSuccess(ssoUrl: String) {
        val request = ssoRequest
        // Any throwable during parsing or decoding yields null, and a missing query parameter also
        // returns null; both cases fall through to defaultUrl.
        val targetUrl = try {
            val uri = Uri.parse(request.targetUrl)
            val first = (SeedSource.seed() xor (((1962510817.inv() and 0x4c1cbcd7) or (1276951767.inv() and 0x74f989e1)) xor 0xc71aeb5a.toInt())).toShort()
            val step = (SeedSource.seed() xor (((285697648.inv() and 0x5e04f084) or (1577382020.inv() and 0x11076670)) xor 0xb0fc589b.toInt())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each output value is the input value plus (index * step) XOR first.
                codes[index] = codec.fromValue(((index * step) xor first.toInt()) + value)
                index++
            }
            uri.getQueryParameter(String(codes, 0, index))
        } catch (throwable: Throwable) {
            null
        } ?: defaultUrl
        // Both paths wrap their payload in LazyValue, so observers always receive the same wrapper
        // type.
        BaseMembershipViewModel.getMutableState(viewModel).value = LazyValue(WebViewArgs(ssoUrl, targetUrl))
    }

    override fun onError(errorCode: MMOStatusCode) {
        BaseMembershipViewModel.getMutableState(viewModel).value = LazyValue(StatusWrapper2(errorCode))
    }
}
