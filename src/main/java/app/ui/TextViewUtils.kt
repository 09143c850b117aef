/*
 * Sets a TextView's text with URL spans replaced, and can swap in a decoded default text.
 */
package app.ui

import android.widget.TextView

class TextViewUtils {
    companion object {
        @JvmStatic
        fun setTextOrEmpty(view: TextView, text: String?, mask: Int, marker: Any?) {
            var value = text
            // bit 2 of the mask selects the default text
            if ((mask and 2) != 0) {
                val key1 = SeedGenerator.intSeed() xor (0x4bff892f xor 0x2f803662)
                val key2 = RandomSource2.nextInt2() xor (0x118a1d8b xor 0xda51fe25.toInt())
                value = StringDecoder.decode(
                    "\"",
                    (KeySeed.next() xor key1).toShort(),
                    (KeySeed.next() xor key2).toShort()
                )
            }
            with(ViewBinders3) { view.replaceUrlSpans(value!!) }
        }
    }
}
