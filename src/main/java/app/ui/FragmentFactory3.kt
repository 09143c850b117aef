/*
 * Creates an EditFragment whose argument Bundle holds an index, a depth and a library id. Each of
 * the three is stored under a key that is computed at run time by a decoding helper instead of
 * being written as a literal.
 */
package app.ui

import android.os.Bundle

object FragmentFactory3 {
    fun newInstance(index: Int, depth: Int, libraryId: String) = EditFragment().apply {
        arguments = Bundle().apply {
            putInt(indexKey(), index)
            putInt(Base64Cipher.decode("", (PadSource.value() xor 0x4F1D).toShort()), depth)
            putString(StringCipher.decode("", (KeySource.value() xor 0xA889 xor MaskSource.value()).toShort()), libraryId)
        }
    }

    // Decodes the bundle key of the index argument.
    private fun indexKey(): String {
        // The mask is narrowed to a Short and then widened back to an Int, so its sign comes from
        // the 16-bit value.
        val mask = (SaltSource.value() xor 0xA56E xor NonceSource.value()).toShort().toInt()
        val table = KeyTable.VALUES
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var i = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val coder = CharCoder.forCodePoint(codePoint)
            // Each code point is lowered by (mask + i) XORed with a table entry chosen cyclically
            // by i. The same character therefore maps differently at each position.
            codes[i] = coder.encode(coder.decode(codePoint) - ((mask + i) xor table[i % table.size].toInt()))
            i++
        }
        // Only the first i slots are filled by the loop, so the string is built from those alone.
        return String(codes, 0, i)
    }
}
