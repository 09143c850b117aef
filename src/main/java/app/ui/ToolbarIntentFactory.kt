/*
 * Builds an explicit Intent for ToolbarActivity2 that carries a number and a ToolbarStyle as
 * extras. createIntent forwards to buildToolbarIntent, which computes each extra's key when it is
 * called. It takes values from OffsetSource, NativeSeedHolder and RandomSource3 for the number
 * key, and four SplitMixRandom draws for the style key. It passes each character of a source
 * string through CharCodec, adjusting its code before the code array becomes the key.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.ToolbarStyle
import java.io.Serializable

open class ToolbarIntentFactory internal constructor() {

    private fun targetIntent(context: Context): Intent = Intent(context, ToolbarActivity2::class.java)

    /** [buildToolbarIntent] under the name that other callers give it. */
    fun createIntent(context: Context, fooNumber: Int, style: ToolbarStyle = ToolbarStyle.V1): Intent =
        buildToolbarIntent(context, fooNumber, style)

    fun buildToolbarIntent(context: Context, fooNumber: Int, style: ToolbarStyle = ToolbarStyle.V1): Intent {
        return targetIntent(context).apply {
            // The extra keys are decoded at runtime.
            val offset = OffsetSource.nextOffset()
            val offsetMask = (-899124992).inv() and 0x30739c01 or (812882945.inv() and 0xca687100.toInt())
            val seed = NativeSeedHolder.intSeed()
            val seedMask = (seed or 0xcb3cb250.toInt()) and (seed.inv() or (-885214640).inv())
            val numberShift = (RandomSource3.nextInt3() xor (offsetMask.inv() and offset or (offset.inv() and offsetMask))).toShort()
            val sample = RandomSource3.nextInt3()
            // The pattern (a or b) and (a.inv() or b.inv()) equals a xor b. The result is cut to
            // 16 bits and sign-extended back to Int.
            val numberBias = ((sample or seedMask) and (sample.inv() or seedMask.inv())).toShort().toInt()
            // There is one slot per source character, and numberKeyLength ends as the count
            // actually written.
            val numberKeyCodes = IntArray("".length)
            val numberKeyCursor = StringCursor("")
            var numberKeyLength = 0
            while (numberKeyCursor.hasNext()) {
                val ch = numberKeyCursor.next()
                val codec = CharCodec.forChar(ch)
                val shifted = codec.toCode(ch) - (numberShift + numberKeyLength)
                // (x and b) + (x or b) equals x + b. For example, with x=5 and b=3 this gives 1 +
                // 7 = 8, so the bias is simply added.
                numberKeyCodes[numberKeyLength] = codec.fromCode((shifted and numberBias) + (shifted or numberBias))
                numberKeyLength++
            }
            putExtra(String(numberKeyCodes, 0, numberKeyLength), fooNumber)

            val first = SplitMixRandom.nextInt()
            val styleShiftMask = 1251564237.inv() and first or (first.inv() and 0x4a995acd)
            val second = SplitMixRandom.nextInt()
            val styleStepMask = 1251560668.inv() and second or (second.inv() and 0x4a994cdc)
            val third = SplitMixRandom.nextInt()
            // styleShift is third xor styleShiftMask, cut to a Short and widened.
            val styleShift = ((third or styleShiftMask) and (third.inv() or styleShiftMask.inv())).toShort().toInt()
            val fourth = SplitMixRandom.nextInt()
            val styleStep = ((fourth or styleStepMask) and (fourth.inv() or styleStepMask.inv())).toShort().toInt()
            val styleKeyCodes = IntArray("".length)
            val styleKeyCursor = StringCursor("")
            var styleKeyLength = 0
            while (styleKeyCursor.hasNext()) {
                val ch = styleKeyCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val step = styleKeyLength * styleStep
                // Each code is lowered by (index × styleStep) xor styleShift. For example, index 2
                // with step 3 gives 6, and 6 xor 1 gives 7.
                styleKeyCodes[styleKeyLength] = codec.fromCode(code - ((step or styleShift) and (step.inv() or styleShift.inv())))
                styleKeyLength++
            }
            // The cast chooses the Serializable putExtra overload. It throws ClassCastException if
            // ToolbarStyle is not Serializable.
            putExtra(String(styleKeyCodes, 0, styleKeyLength), style as Serializable)
        }
    }
}
