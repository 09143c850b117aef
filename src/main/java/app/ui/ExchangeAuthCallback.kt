/*
 * Handles the result of an auth-code exchange for the hosting OrcaResultActivity, and both
 * outcomes start by hiding the host's loading indicator. For a member, the redeem result is shown,
 * a result code is set and the activity finishes. For a non-member, a message and code are built
 * into an MMOStatusCode and passed to onError, which hands it to the host's finishWithStatus.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import app.ui.RandomSource4 as KeyMask
import app.ui.SeedGenerator as KeyOffset
import app.ui.RandomSource3 as KeyPad

class ExchangeAuthCallback internal constructor(private val host: OrcaResultActivity) : OrcaMemberInterface.OnExchangeAuthCodeListener {
    override fun onSuccess(isOrcaMember: Boolean) {
        host.hideLoading()
        if (isOrcaMember) {
            BroadcastListener.getInstance().showRedeemResult(host.redeemData)
            host.setResult(KeyOffset.value() xor 0x647ff1a0)
            host.finish()
        } else {
            // The status code and both shorts used to decode the message come from XOR against
            // seed sources, so changing a seed changes all of them.
            val code = KeyPad.value() xor 0x379459cd
            val mask = KeyMask.value() xor 0x5a65b3e8
            val pad = KeyPad.value() xor 0x379410f2
            val offset = (KeyOffset.value() xor mask).toShort()
            val bias = (KeyOffset.value() xor pad).toShort()
            // Decodes the message of the status code reported for non-members
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each character is shifted down by offset plus its position, then up by bias, and
                // rebuilt through the same codec.
                chars[index] = codec.fromCode(codec.toCode(codePoint) - (offset + index) + bias)
                index++
            }
            val message = String(chars, 0, index)
            val mmoStatusCode = MMOStatusCode(message, null, code, null)
            // Going through onError reuses its finishing path, so hideLoading runs a second time
            // on this branch.
            onError(mmoStatusCode)
        }
    }

    override fun onError(statusCode: MMOStatusCode) {
        host.hideLoading()
        host.finishWithStatus(statusCode)
    }
}
