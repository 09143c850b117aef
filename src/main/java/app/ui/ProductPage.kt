/*
 * Holds one page of products with a flag telling whether another page follows, and overrides the
 * hash and string form that the data class would generate.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

data class ProductPage(val products: List<Product>, val hasNextPage: Boolean) {
    /**
     * Mixes the list hash with the flag: a list hash of 10 with hasNextPage true gives 10 * 31 + 1
     * = 311; equals stays the generated one over both fields.
     */
    override fun hashCode(): Int = products.hashCode() * 31 + (if (hasNextPage) 1 else 0)

    override fun toString(): String {
        val mask = LengthSalt.value() xor 0xfa1bbc4e.toInt()
        val key = (ViewSalt.value() xor 0x5e5f).toShort()
        val shift = (ViewSalt.value() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        // Each code point is rebuilt by its CharCodec from key plus its position plus its own code
        // plus shift, so the text depends on the salt values at call time.
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.forChar(point)
            codes[count] = codec.fromCode(key + count + codec.toCode(point) + shift)
            count++
        }
        // The result is the decoded prefix, the product list, a decoded separator, the flag and a
        // final character derived from FlagSalt.
        val builder = StringBuilder().append(String(codes, 0, count)).append(products)
        val separatorMask = LayoutSalt.value() xor 0x34241db2
        val salt = LayoutSalt.value()
        return builder.append(TextDecoder.decode("", (separatorMask xor salt).toShort(),
                (LayoutSalt.value() xor 0x6311).toShort())).append(hasNextPage)
                .append((FlagSalt.value() xor 0xcb3cea91.toInt()).toChar()).toString()
    }
}
