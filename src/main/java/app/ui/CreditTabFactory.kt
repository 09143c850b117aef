/*
 * Creates MissionListFragment instances for two tabs. Each fragment gets a fresh Bundle holding
 * one Int argument: 0 for the first tab and 1 for the second. The argument key is computed at call
 * time, by a code-point loop for tab zero and by SingleKeyDecoder for tab one.
 */
package app.ui

import android.os.Bundle

object CreditTabFactory {

    fun createTabZero(): MissionListFragment {
        val instance = MissionListFragment()

        val bundle = Bundle()
        // Decode the obfuscated argument key
        val key = (CipherPad.value() xor 0xa59a520a.toInt() xor CipherTweak.value()).toShort()
        val step = (CipherShift.value() xor 0x87c181b1.toInt() xor CipherTweak.value()).toShort()
        val chars = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val table = CipherTable.KEYS
            // XOR is commutative, so this shift has the same form as the one in ClickableLinkSpan,
            // with its own key and step values.
            chars[index] = codec.fromCode(
                codec.toCode(codePoint) - ((index * step + key) xor table[index % table.size].toInt())
            )
            index++
        }
        // index counts the code points consumed, so only the filled part of chars becomes the key.
        bundle.putInt(String(chars, 0, index), 0)

        instance.arguments = bundle
        return instance
    }

    fun createTabOne(): MissionListFragment {
        val instance = MissionListFragment()

        val bundle = Bundle()
        bundle.putInt(
            SingleKeyDecoder.decode("", (0xffffe702.toInt() xor CipherBias.value()).toShort()),
            1
        )

        instance.arguments = bundle
        return instance
    }

}
