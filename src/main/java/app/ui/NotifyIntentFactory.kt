/*
 * Builds the intent that opens NotifyPagerActivity, carrying the notification list and the
 * starting index as extras. Neither extra key appears as a literal: one comes from StringDecoder
 * and the other from the code-point loop below.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.notify.data.model.NotifyMessageItem
import app.ui.RandomSource4 as MaskSeed

object NotifyIntentFactory {

    fun createIntent(context: Context, data: List<NotifyMessageItem>, index: Int): Intent {

        val intent = Intent(context, NotifyPagerActivity::class.java).apply {
            // putParcelableArrayListExtra takes an ArrayList, so the incoming list is copied into
            // one.
            val temp = ArrayList<NotifyMessageItem>()
            temp.addAll(data)
            val mask = MaskSeed.value() xor 0x5a659e1a
            putParcelableArrayListExtra(
                StringDecoder.decode(
                    "",
                    (0xd5f xor KeySeed.value()).toShort(),
                    (mask xor KeySeed.value()).toShort()
                ),
                temp
            )
            // key is decoded code point by code point
            val offset = (-0x208d xor MaskSeed.value()).toShort()
            val shift = (-0x71ce xor MaskSeed.value()).toShort()
            // Sized by the source's char count, which is never smaller than its code-point count.
            // count tracks the filled slots and limits the String built for the key.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.of(codePoint)
                codePoints[count] = glyph.fromValue(offset + count + glyph.toValue(codePoint) - shift)
                count++
            }
            putExtra(String(codePoints, 0, count), index)
        }

        return intent
    }

}
