/*
 * Renders the error as a decoded prefix, then the status code, then one closing character. The
 * prefix is rebuilt on every toString call from an encoded literal and a 16-bit key mixed from
 * MersenneTwister and RandomSource4 values.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusError(val statusCode: MMOStatusCode) : ErrorData(31) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = MersenneTwister.nextInt()
        val mask = (0x4b188488 or 0xccd93b98.toInt()) and (1259897992.inv() or (-858178664).inv())
        val mixedSeed = (seed or mask) and (seed.inv() or mask.inv())
        val current = RandomSource4.nextInt()
        // key is seed xor mask xor current, cut to sign-extended 16 bits.
        val key = ((mixedSeed.inv() and current) or (current.inv() and mixedSeed)).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CodePointMapper.of(code)
            var value = mapper.toValue(code)
            val table = IntArray7.values
            val salt = table[index % table.size].toInt()
            val doubled = key + key
            // Each output number is salt xor (twice the key plus the position), plus the code
            // point's number. For doubled 4 at position 2, the inner sum is 6.
            var sum = salt xor ((doubled and index) + (doubled or index))
            // Adds the decoded value through carry propagation.
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            codes[index] = mapper.fromValue(sum)
            index = (index and 1) + (index or 1)
        }
        // The closing character comes from xor-ing two constants and follows statusCode's own
        // string form.
        return builder.append(String(codes, 0, index)).append(statusCode)
            .append((0x5f5d9ac3 xor 0x5f5d9aea).toChar()).toString()
    }
}
