/*
 * Connects a REST call that returns no body to a status listener. Success calls onComplete. A
 * failure is routed by its validCode: matches against four expected codes, each decoded at
 * runtime, call onStatusChanged, and any other code calls onFailure.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken

class VoidResultCallback internal constructor(private val listener: MmoStatusListener, typeToken: TypeToken<out BasicRestfulObjectResponse<out Void?>?>) : RestfulCallback<Void>(typeToken) {
    override fun onSuccess(response: Void) {
        listener.onComplete()
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // Each expected status code is decoded at runtime before comparing.
        when (statusCode.validCode) {
            // This key is decoded from one short seed, and only its low 16 bits count after
            // toShort.
            CodeDecoder.decodeString("", ((0x1535617a xor 0x153553f6) xor NoiseSource.nextInt()).toShort()) -> listener.onStatusChanged(statusCode)
            // The first short argument mixes two random sources with a constant, and the second
            // mixes one source with three constants.
            TextDecoder.decodeText("", ((0x379918b4 xor 0xd0a2f) xor EntropySource.nextInt() xor SeedGenerator.intSeed()).toShort(), (((0x65cbd9cb xor 0x285bf45f) xor 0x4d901e2c) xor SeedGenerator.intSeed()).toShort()) -> listener.onStatusChanged(statusCode)
            run {
                val mask = JitterSource.nextInt() xor (0x212afd77 xor 0x7b4f40a0)
                val seed = (NoiseSource.nextInt() xor mask).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Shifts each code point down by the seed XOR its index; for example seed 6 at
                    // index 1 subtracts 7.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            } -> listener.onStatusChanged(statusCode)
            run {
                val mask = MersenneTwister.nextInt() xor 0x783e1e83
                val seed = (SeedGenerator.intSeed() xor mask).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    // Unlike the branch above, this one shifts each code point up by twice the
                    // seed plus its index; for example seed 3 at index 1 adds 7.
                    codes[index] = codec.fromValue(seed + seed + index + codec.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            } -> listener.onStatusChanged(statusCode)
            else -> listener.onFailure(statusCode)
        }
    }
}
