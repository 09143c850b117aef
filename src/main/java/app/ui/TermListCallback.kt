/*
 * Handles a brand list response for MembershipViewModel. On success it reports a built message and
 * posts NoneState for an empty list, or BrandList otherwise. On failure it reports another message
 * and posts ServerFailureState carrying the status code.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints2.Brand

class TermListCallback internal constructor(typeToken: BrandListTypeToken, private val viewModel: MembershipViewModel) : ListResponseHandler<Brand>(typeToken = typeToken) {

    override fun onSuccess(result: List<Brand>) {
        // decode the obfuscated message passed to reportError
        val baseMask = KeyBeta.value() xor 0x4a9945c7
        val offsetMask = KeyGamma.value() xor 0x34241aa1
        val base = (KeyGamma.value() xor baseMask).toShort()
        val offset = (KeyGamma.value() xor offsetMask).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.of(codePoint)
            // The code point at position i is raised by base + offset + i. For example, with base
            // 2 and offset 3, index 1 adds 6.
            codePoints[index] = codec.encode(codec.decode(codePoint) + base + index + offset)
            index++
        }
        MembershipViewModel.reportError(viewModel, String(codePoints, 0, index))
        // An empty result becomes a distinct NoneState rather than an empty BrandList.
        if (result.isEmpty()) {
            MembershipViewModel.getPointsState(viewModel).postValue(NoneState)
        } else {
            MembershipViewModel.getPointsState(viewModel).postValue(BrandList(result))
        }
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        MembershipViewModel.reportError(viewModel, MessageDecoder.decode("", (KeyZeta.value() xor (0x7e24b4cc xor 0x225ee0ab xor 0x5c7a727e)).toShort()))
        // postValue hands the state to the main thread, so this can run from a background response
        // thread.
        MembershipViewModel.getPointsState(viewModel).postValue(ServerFailureState(statusCode))
    }
}
