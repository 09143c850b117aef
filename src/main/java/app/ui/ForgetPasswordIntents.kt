/*
 * Builds the intent that starts ForgetPasswordActivity2, carrying a page source and three string
 * values. Each extra key is a string decoded at runtime, one code point at a time. The source key
 * uses a rolling table, and the other three keys use their own shifts by position. Each key starts
 * from a seed value XORed with a constant. The source goes in as Serializable, so a source that
 * isn't Serializable makes the cast throw. The three strings go in as string extras, so a null
 * value is still stored under its key.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource
import java.io.Serializable
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.NativeSeedHolder as XorSeed

class ForgetPasswordIntents private constructor() {
    fun buildIntent(
        context: Context,
        source: ForgetPasswordPageSource,
        value1: String?,
        value2: String? = "",
        value3: String? = "",
    ): Intent {
        // Extra keys are decoded code point by code point with position-dependent keys.
        val sourceMask = XorSeed.value() xor 0x34c327e2
        // sourceMask already has the seed XORed in, so XORing the seed again cancels it, leaving
        // the low 16 bits of 0x34c327e2.
        val sourceKey = (XorSeed.value() xor sourceMask).toShort()
        // The buffer is sized by the input's char count, which is never below its code point
        // count, so the writes stay in bounds.
        val sourceChars = IntArray("".length)
        val sourceIterator = CodePointIterator("")
        var sourceLength = 0
        while (sourceIterator.hasNext()) {
            val codePoint = sourceIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val table = CipherTable.KEYS
            // The table entry cycles with position: code point i uses KEYS[i % size].
            val tableValue = table[sourceLength % table.size]
            // Each code point is shifted back by (key + position) XOR the table entry.
            sourceChars[sourceLength] =
                codec.fromValue(codec.toValue(codePoint) - ((sourceKey + sourceLength) xor tableValue.toInt()))
            sourceLength++
        }
        val sourceExtra = String(sourceChars, 0, sourceLength)

        val intent = Intent(context, ForgetPasswordActivity2::class.java)
        intent.putExtra(sourceExtra, source as Serializable)

        val firstKey = (SaltSeed.value() xor 0x6070).toShort()
        val firstChars = IntArray("".length)
        val firstIterator = CodePointIterator("")
        var firstLength = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike the source key, this shift is added, and it is the key XOR the position.
            firstChars[firstLength] = codec.fromValue((firstKey.toInt() xor firstLength) + codec.toValue(codePoint))
            firstLength++
        }
        intent.putExtra(String(firstChars, 0, firstLength), value1)

        val secondKey = (PadSeed.value() xor 0x77bd).toShort()
        val secondChars = IntArray("".length)
        val secondIterator = CodePointIterator("")
        var secondLength = 0
        while (secondIterator.hasNext()) {
            val codePoint = secondIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Shifted back by twice the key plus the position.
            secondChars[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondKey + secondKey + secondLength))
            secondLength++
        }
        intent.putExtra(String(secondChars, 0, secondLength), value2)

        val thirdKey = (KeySeed.value() xor 0x3f49).toShort()
        val thirdChars = IntArray("".length)
        val thirdIterator = CodePointIterator("")
        var thirdLength = 0
        while (thirdIterator.hasNext()) {
            val codePoint = thirdIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Shifted forward by three times the key plus the position.
            thirdChars[thirdLength] = codec.fromValue(thirdKey + thirdKey + thirdKey + thirdLength + codec.toValue(codePoint))
            thirdLength++
        }
        intent.putExtra(String(thirdChars, 0, thirdLength), value3)
        return intent
    }

    /**
     * Constructor taking a DefaultConstructorMarker that only delegates to the private no-argument
     * constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
