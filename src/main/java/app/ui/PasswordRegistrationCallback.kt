/*
 * Handles the result of a password registration request for a RegistrationViewModel. On success it
 * stores the password in the registration form and posts a placeholder result. On failure it
 * compares the status's validCode with four strings built at runtime from seed values. A match
 * posts StatusException and anything else posts FailureState. Each result is wrapped in LazyValue
 * on vipStatusResultLive.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.MersenneTwister as ShiftSeed

class PasswordRegistrationCallback internal constructor(
    typeToken: VoidResponseType2,
    private val viewModel: RegistrationViewModel,
    private val password: String
) : RestfulCallback<Void>(typeToken) {
    override fun onSuccess(payload: Void) {
        // The form is updated through copy, so only the password field changes.
        viewModel.updateRegistrationForm { it ->
            it.copy(
                password = password
            )
        }
        viewModel.vipStatusResultLive.setValue(
            LazyValue<SealedBase7?>(
                DefaultPlaceholder2
            )
        )
    }

    override fun onFailure(fail: MMOStatusCode) {
        // The helper strings are rebuilt on every comparison, and the first match wins.
        val validCode = fail.validCode
        // Four known codes are reported as StatusException, anything else as FailureState
        viewModel.vipStatusResultLive
            .setValue(LazyValue<SealedBase7?>(if ((validCode == firstHandledCode())) StatusException(fail) else if ((validCode == secondHandledCode())) StatusException(fail) else if ((validCode == thirdHandledCode())) StatusException(
                fail
            ) else if ((validCode == fourthHandledCode())) StatusException(fail) else FailureState(fail)))
    }

    private fun firstHandledCode(): String {
        // The shift key comes from two seed reads and constants, and is truncated to 16 bits.
        val key = ShiftSeed.value() xor (0x32974436 xor 0xb556d74b.toInt())
        val shift = (key xor MixSeed.value()).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var length = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val codec = CharCodec.of(code)
            // Each character value is offset by the key xor its position. The array is sized to
            // the input length, so the index stays in bounds.
            chars[length] = codec.fromValue(codec.toValue(code) + (shift.toInt() xor length))
            length++
        }
        return String(chars, 0, length)
    }

    private fun secondHandledCode(): String {
        val key = (0xd149782 xor 0x752aae7f) xor ShiftSeed.value()
        val twist = TwistSeed.value()
        // This helper and the next two build their strings the same way as the first, through
        // separate unmasking helpers.
        return StringUnmasker.decode("", (key xor twist).toShort())
    }

    private fun thirdHandledCode(): String {
        val first = (HashSeed.value() xor 0x3fd5).toShort()
        val second = (0xc11 xor HashSeed.value()).toShort()
        return StringUnscrambler.decode("", first, second)
    }

    private fun fourthHandledCode(): String {
        val key = -0x141b
        return StringDescrambler.decode("", (key xor MixSeed.value()).toShort())
    }
}
