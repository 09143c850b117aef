/*
 * Pairs a banner with a new-item flag as a list item whose view type is computed from constants
 * alone. toString joins decoded text pieces with the banner and the flag. The pieces are rebuilt
 * from provider values on every call, so each toString call reads those providers again.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner

data class BannerItem(val banner: Banner, val isNew: Boolean) :
    ViewTypeItem3(
        run {
            /**
             * The form (a or b) and (a.inv() or b.inv()) equals a xor b, so the seed and the view
             * type are both plain xors of constants and never change between runs.
             */
            val seed = (0x1b8d560b or 0x537f0fd6) and (462247435.inv() or 1400836054.inv())
            (seed or 0x48f2598c) and (seed.inv() or 1223842188.inv())
        }
    ) {
    override fun toString(): String {
        val stringBuilder =
            StringBuilder(
                run {
                    val mask = (1363550466.inv() and 0x682411a5) or (1747194277.inv() and 0x51462102)
                    // toShort().toInt() keeps only the low 16 bits and sign-extends them, so a
                    // value of 0x00018000 becomes -32768.
                    val key =
                        (OffsetProvider.value() xor
                            ((mask or 0x39620015) and (mask.inv() or 962723861.inv())))
                            .toShort()
                            .toInt()
                    // Each character's value is shifted by key plus its position, so position 3
                    // adds key + 3.
                    decodeText("") { code, index -> key + index + code }
                }
            )
        stringBuilder.append(this.banner)
        stringBuilder.append(
            run {
                val firstSalt = SaltProvider.value()
                val mask = (668482978.inv() and 0x223c7c40) or (574389312.inv() and 0x27d83da2)
                val firstKey = (firstSalt or mask) and (firstSalt.inv() or mask.inv())
                // SaltProvider is read a second time here, so the final key depends on both reads
                // as well as on the mask.
                val secondSalt = SaltProvider.value()
                TextCipher.decode(
                    "",
                    ((secondSalt or firstKey) and (secondSalt.inv() or firstKey.inv())).toShort()
                )
            }
        )
        stringBuilder.append(this.isNew)
        stringBuilder.append(
            run {
                val mask = 0x3a98a683 xor 0x53aef3a6
                ((mask or 0x6936550c) and (mask.inv() or 1765168396.inv())).toChar()
            }
        )
        return stringBuilder.toString()
    }
}

/** Decodes an obfuscated string; [shift] turns each character's value and index into the output value. */
private inline fun decodeText(encoded: String, shift: (Int, Int) -> Int): String {
    // Each character is decoded by the codec chosen for it, then passed with its position to
    // shift, and the result is re-encoded. Only the first index slots form the result, so any
    // unfilled slots at the end are dropped.
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(shift(codec.decode(ch), index))
        index++
    }
    return String(codes, 0, index)
}
