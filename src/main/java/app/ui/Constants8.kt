/*
 * Builds five string constants once, while the companion initializes, each from an encoded literal
 * and keys mixed from random sources and constants. textOne, textTwo and textThree decode inline.
 * A CodePointReader walks the literal, CodePointMapper turns each code point into a number, a key
 * that depends on the position is added or subtracted, and the mapper turns the result back into a
 * code point. textFour and textFive pass the literal and two 16-bit keys to PairKeyDecoder and
 * DualKeyDecoder. Within each block, the random values are drawn in source order.
 */
package app.ui

class Constants8 {
    companion object {
        @JvmField
        val textOne: String

        @JvmField
        val textTwo: String

        @JvmField
        val textThree: String

        @JvmField
        val textFour: String

        @JvmField
        val textFive: String

        // Every value is decoded from an encoded literal when the class is initialized.
        init {
            textOne = run {
                // The pattern (a or b) and (a.inv() or b.inv()) equals a xor b. For 6 and 3 it
                // gives 7 and 2.inv(), which is 5, the same as 6 xor 3.
                val mask = (0x70e48d96 or 0x8f1b2145.toInt()) and (1894026646.inv() or (-1894047419).inv())
                val seed = RandomSource.getSeedInt()
                // The key is seed xor mask, cut to its low 16 bits and sign-extended. A low half
                // of 0x8000 becomes -32768, and 0x7FFF stays 32767.
                val key = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
                // The array is sized by the literal's UTF-16 length, which is at least the number
                // of code points read, so codes cannot overflow. String(codes, 0, index) keeps
                // only the filled slots.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodePointMapper.of(code)
                    val value = mapper.toValue(code)
                    val table = IntArray7.values
                    // The salt table repeats. With four entries, positions 0, 4 and 8 all use
                    // entry 0.
                    val salt = table[index % table.size].toInt()
                    // Adds the key to itself through carry propagation.
                    var sum = key
                    var carry = key
                    // The loop ends because the carry moves one bit left on each pass. For key 3,
                    // sum and carry go to 0 and 6, then to 6 and 0, giving 6.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (a and b) + (a or b) equals a + b, so shifted is twice the key plus the
                    // position. For 5 and 3 it is 1 + 7 = 8.
                    val shifted = (sum and index) + (sum or index)
                    // mixed is shifted xor salt.
                    val mixed = (shifted.inv() and salt) or (salt.inv() and shifted)
                    // The code point's number plus mixed, summed through the same identity, is
                    // mapped back to a code point.
                    codes[index] = mapper.fromValue((mixed and value) + (mixed or value))
                    index++
                }
                String(codes, 0, index)
            }

            textTwo = run {
                val seed = RandomSource3.nextInt3()
                val mask = (0x11f54e1e or 0xd99e851a.toInt()) and (301288990.inv() or (-643922662).inv())
                val mixedSeed = (seed or mask) and (seed.inv() or mask.inv())
                // firstKey takes the first RandomSource4 value and secondKey the one after it.
                // Both are cut to sign-extended 16 bits.
                val firstKey = (RandomSource4.nextInt() xor
                        ((0x22ada554 or 0xdd5257c7.toInt()) and (581805396.inv() or (-581806137).inv()))).toShort().toInt()
                val current = RandomSource4.nextInt()
                val secondKey = ((mixedSeed.inv() and current) or (current.inv() and mixedSeed)).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodePointMapper.of(code)
                    // This block subtracts firstKey, the position and secondKey, the same three
                    // terms textThree adds.
                    codes[index] = mapper.fromValue(mapper.toValue(code) - (firstKey + index) - secondKey)
                    // Adds one through the and/or sum identity.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }

            textThree = run {
                val seed = RandomSource3.nextInt3()
                val firstMask = (932467517.inv() and seed) or (seed.inv() and 0x3794533d)
                val secondMask = 0x7b1d7685 xor 0x33d0614a
                val current = MersenneTwister.nextInt()
                val firstKey = ((current or firstMask) and (current.inv() or firstMask.inv())).toShort().toInt()
                val secondKey = (MersenneTwister.nextInt() xor
                        ((1221399721.inv() and secondMask) or (secondMask.inv() and 0x48cd14a9))).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodePointMapper.of(code)
                    // The sum starts as firstKey plus the position plus the code point's number,
                    // and the loop adds secondKey. For 5 plus 3: 6 and 2, then 4 and 4, then 0 and
                    // 8, then 8 and 0.
                    var sum = firstKey + index + mapper.toValue(code)
                    var carry = secondKey
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = mapper.fromValue(sum)
                    // Increments the index through carry propagation.
                    var step = 1
                    while (step != 0) {
                        val partial = index xor step
                        step = (index and step) shl 1
                        index = partial
                    }
                }
                String(codes, 0, index)
            }

            textFour = run {
                val current = RandomSource4.nextInt()
                // Arguments are evaluated left to right. So current is drawn first, then the value
                // for the first key, then the value for the second. Both keys are cut to a Short.
                PairKeyDecoder.decode(
                    "",
                    (RandomSource4.nextInt() xor
                            (((-1516606533).inv() and current) or (current.inv() and 0xa59a6bbb.toInt()))).toShort(),
                    (RandomSource4.nextInt() xor (0x291361be xor 0xd6ecbf2f.toInt())).toShort()
                )
            }

            textFive = run {
                // mask is a RandomSource4 value xor a constant formed by the xor pattern. seed is
                // drawn after it, and the two keys each take a further RandomSource4 value, in
                // order.
                val mask = RandomSource4.nextInt() xor
                        (((-1678077843).inv() and 0x3e60c550) or (1046529360.inv() and 0x9bfa906d.toInt()))
                val seed = MersenneTwister.nextInt()
                DualKeyDecoder.decode(
                    "",
                    (RandomSource4.nextInt() xor mask).toShort(),
                    (RandomSource4.nextInt() xor
                            ((seed or 0x87c1a1f7.toInt()) and (seed.inv() or (-2017353225).inv()))).toShort()
                )
            }
        }
    }
}
