/*
 * Handles the reply to a request that loads an MMOUser for a VIP view model. On success it logs a
 * decoded message, converts the reply into a User for accountId, records that user with
 * SessionManager2, and then asks the view model to fetch VIP status with the reply's session
 * token. The fetch's completion handler gets both the view model and the converted user. On
 * failure it writes results into the view model's member result source, and a status-code branch
 * chooses the final value.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.membership.data.MMOUser
import com.google.gson.reflect.TypeToken

class AccountVipLoader internal constructor(internal val viewModel: VipViewModel, internal val accountId: String, typeToken: MMOUserTypeToken) : RestfulCallback<MMOUser>(typeToken) {
    override fun onSuccess(user: MMOUser) {
        // Short key built from a runtime seed and a constant; the loop below uses it to shift each
        // code point.
        val key = (XorSeed.value() xor (0x59a24e3b xor 0x59a217a7)).toShort()
        // decodes an obfuscated string one code point at a time
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by twice the key plus its index; with key 3, the code at
            // index 2 drops by 3 + 3 + 2 = 8.
            decoded[length] = codec.fromCode(codec.toCode(codePoint) - (key + key + length))
            length++
        }
        // Only the first length slots are used, since surrogate pairs leave the array's tail
        // unfilled.
        VipViewModel.callLogMessage(viewModel, String(decoded, 0, length))
        val user1: User = user.toUser(accountId)
        SessionManager2.onLogin(user1)
        // The handler receives the converted user, so the conversion must happen before this call.
        VipViewModel.callFetchVipStatus(viewModel, user.sessionToken, VipStatusCompletionHandler(viewModel, user1))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        val message = statusCode.message
        // This value, and the message below, are always overwritten, because every branch of the
        // when, else included, assigns again.
        VipViewModel.getMemberResultSource(viewModel).value = LazyValue(StatusCodeFailure(statusCode))
        message?.let {
            VipViewModel.getMemberResultSource(viewModel).value = LazyValue(FailureMessage(it))
        }
        when (statusCode.validCode) {
            SingleKeyDecoder.decode("", (SaltSeed.value() xor (0x362cb9e2 xor 0x362cf29c)).toShort()) -> {
                VipViewModel.getMemberResultSource(viewModel).value = LazyValue(EmptyHolder6)
            }
            DualKeyDecoder.decode("", (PadSeed.value() xor 0x87c1c44a.toInt() xor MaskSeed.value()).toShort(),
                    (MaskSeed.value() xor (0x48b2956a xor 0xb74d0246.toInt())).toShort()) -> {
                VipViewModel.getMemberResultSource(viewModel).value = LazyValue(ErrorStatusState(statusCode))
            }
            StringCodec.decode("", (PadSeed.value() xor 0x783e4de2 xor SaltSeed.value()).toShort()) -> {
                VipViewModel.getMemberResultSource(viewModel).value = LazyValue(StatusCodeItem(statusCode))
            }
            else -> {
                VipViewModel.getMemberResultSource(viewModel).value = LazyValue(StatusCodeWrapper(statusCode))
            }
        }
    }
}
