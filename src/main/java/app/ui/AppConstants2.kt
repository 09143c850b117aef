/*
 * Holds two strings that are built once in the companion's static initializer and exposed as Java
 * static fields. The first comes from PdfReader.dec with a mask mixed from constants and a random
 * value. The second is rebuilt one code point at a time from a literal.
 */
package app.ui

class AppConstants2 {
    companion object {
        @JvmField
        val strG: String

        @JvmField
        val resolved: String

        init {
            strG = PdfReader.dec("", (0x13c038f3 xor 0x13c01e56 xor SplitMixRandom.nextInt()).toShort())
            val key = 0x457002a3 xor 0x7e344468 xor 0x3b4462da
            val seed = SeedGenerator.intSeed()
            val mask = (key xor seed).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each code point is shifted back by the mask combined with its position
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (mask.toInt() xor index))
                index++
            }
            // The array is sized by the literal's char count, and code points never outnumber
            // chars, so only the first index entries hold data.
            resolved = String(codes, 0, index)
        }
    }
}
