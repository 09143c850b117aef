/*
 * Wraps a Product and passes 1 to ViewTypeItem8. Its toString rebuilds a prefix string, then
 * appends the product and one trailing character computed from SeedOffset.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Product

// 商品等列表資料
data class ProductItem3(val product: Product) : ViewTypeItem8(1) {
    // toString 依序拼接商品資訊
    override fun toString(): String {
        val builder = StringBuilder()
        val maskSeed = SeedMask.value()
        val keyBase = maskSeed xor 0x5a65ae97
        val padSeed = SeedPad.value()
        val key = (keyBase xor padSeed).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = EncodedReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val operation = CipherOperation.forIndex(codePoint)
            val masked = operation.mask(codePoint)
            // The lookup table is cycled by index, so with four entries index 5 reads entry 1.
            val lookup = ShortLookup.values[length % ShortLookup.values.size].toInt()
            val shift = lookup xor (key + key + length)
            // Each output code point adds the masked input to the lookup value xor-ed with twice
            // the key plus the index.
            codePoints[length] = operation.unmask(shift + masked)
            length++
        }
        return builder.append(String(codePoints, 0, length))
            .append(product)
            .append((SeedOffset.value() xor 0x379459e6).toChar())
            .toString()
    }
}
