/*
 * A data-class state holding one PointCard. Its toString decodes a prefix at runtime, then appends
 * the card and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.PointCard

data class PointCardState(val card: PointCard) : SealedBase3() {

        override fun toString(): String {
            // The prefix text is decoded at runtime from the scrambled literal.
            val key = (SaltKey.get() xor 0x26eb).toShort().toInt()
            val source = ""
            val codes = IntArray(source.length)
            val cursor = CharCursor(source)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = GlyphCodec.forChar(ch)
                // Each character's code is lowered by three times the key plus its index. For
                // example, with key 2, the character at index 1 is lowered by 7.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index))
                index++
            }
            // Only the decoded part of codes is used for the prefix.
            return "${String(codes, 0, index)}$card)"
        }
    }
