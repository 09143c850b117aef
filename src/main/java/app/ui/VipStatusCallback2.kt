/*
 * When the VIP status request completes, maps the stored original value to a message, logs it
 * through the view model, then sets an Event on the validation result source. The value is
 * compared with two strings decoded at run time; a match with either gives its own decoded
 * replacement, and any other value is logged unchanged.
 */
package app.ui

import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource

class VipStatusCallback2(
    private val originalValue: String,
    private val viewModel: VipViewModel
) : MMOUserDataSource.VipStatusOnCompletedListener {

    override fun onCompleted() {
        val firstKey = CipherSeed.value() xor 0x3424470f
        val firstSalt = CipherSalt.value()
        val secondSalt = CipherSalt.value()
        // First check; the replacement string is decoded only when this matches.
        val result: String = if (originalValue == ViewBindingUtils.decodeString("", (firstKey xor firstSalt).toShort(), (secondSalt xor 0x7d09).toShort())) {
            BindingFactory8.decryptString("", (CipherMask.value() xor -0x3911).toShort(), (CipherMask.value() xor -0x4f44).toShort())
        } else {
            // the second value to compare against is decoded in place
            val startKey = (CipherOffset.value() xor 0x35ee).toShort()
            val stepKey = (CipherOffset.value() xor 0x31ca).toShort()
            // One slot per source character; only the first index entries make up the compared
            // string.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.of(code)
                // Each character is offset by the start key xor its position times the step key,
                // so the offset changes along the string.
                codes[index] = codec.encode((startKey.toInt() xor (index * stepKey)) + codec.decode(code))
                index++
            }
            if (originalValue == String(codes, 0, index)) {
                ViewBinders2.decodeString("", (CipherOffset.value() xor 0x10bc).toShort())
            } else {
                originalValue
            }
        }
        // The message is logged before the validation event is set.
        VipViewModel.callLogMessage(viewModel, result)
        // Sets EmptyState10 wrapped in an Event whichever branch produced the result.
        VipViewModel.getValidationResultSource(viewModel).value = Event(EmptyState10)
    }
}
