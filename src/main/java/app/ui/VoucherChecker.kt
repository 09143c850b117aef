/*
 * Compares voucher update times with the times last recorded in AppPrefs.store, and maps a code
 * string to an int. codeFor picks a branch by the string's hash and builds a comparison string
 * inside that branch. On an exact match it returns RandomSource2.nextInt2() xor a fixed mask. Any
 * other input gets the same call xor the fallback's own mask.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.VoucherUpdateTime

object VoucherChecker {

    /** The checker under the name StatusView reaches it by. */
    val instance: VoucherChecker
        get() = this

    // 判斷兌換券或行銷優惠券的更新時間是否晚於已記錄的時間。
    fun exceedsLimit(time: VoucherUpdateTime): Boolean {
        // A newer time in either field is enough, and a time equal to the stored one does not
        // count.
        return time.exchange > AppPrefs.store.exchangeUpdateTime() ||
            time.marketingCoupon > AppPrefs.store.marketingCouponUpdateTime()
    }

    /**
     * This returns a value for every input, including null. A code that is null or has no match
     * takes the fallback at the end instead of throwing.
     */
    fun codeFor(code: String?): Int {
        if (code != null) {
            // The hash only chooses a branch. Each branch still compares the full string, so a
            // code whose hash matches but whose text differs falls through to the fallback.
            when (code.hashCode()) {
                1126704837 -> {
                    val s1 = (RandomSource.getSeedInt() xor (0x1984203e xor 0xe67b9c3f.toInt())).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    // The comparison string is rebuilt one char at a time. Each char is masked by
                    // its CipherOperation, shifted back by the offset s1 + s1 + index, and
                    // unmasked into codes.
                    while (cursor.hasNext()) {
                        val cp = cursor.nextChar()
                        val op = CipherOperation.forIndex(cp)
                        codes[index] = op.unmask(op.mask(cp) - (s1 + s1 + index))
                        // (index and 1) + (index or 1) equals index + 1, so index moves to the
                        // next slot and ends as the char count passed to String(codes, 0, index).
                        index = (index and 1) + (index or 1)
                    }
                    if (code == String(codes, 0, index)) {
                        val high = RandomSource2.nextInt2()
                        val mask = (0x67d82716 or 0x2cf421d3) and ((1742219030).inv() or (754196947).inv())
                        // (~mask and high) or (~high and mask) equals high xor mask, and every
                        // matched branch returns it with the same mask expression.
                        return (mask.inv() and high) or (high.inv() and mask)
                    }
                }

                1126704838 -> {
                    val i1 = ((-1536673772).inv() and 0x5b97abdf) or (1536666591.inv() and 0xa4683814.toInt())
                    val iq = NativeSeedHolder.intSeed()
                    // This branch and the next two take their comparison string from a decrypt
                    // helper. The helper gets a Short key made by xoring a seed call with i1.
                    if (code == LayoutBinder.decryptText("", ((iq or i1) and (iq.inv() or i1.inv())).toShort())) {
                        val high = RandomSource2.nextInt2()
                        val mask = (0x67d82716 or 0x2cf421d3) and ((1742219030).inv() or (754196947).inv())
                        return (mask.inv() and high) or (high.inv() and mask)
                    }
                }

                1126704839 -> {
                    val i1 = SplitMixRandom.nextInt() xor (0x11178605 xor 0x5b8eb115)
                    if (code == ViewBinders15.decryptString("", (SplitMixRandom.nextInt() xor i1).toShort())) {
                        val high = RandomSource2.nextInt2()
                        val mask = (0x67d82716 or 0x2cf421d3) and ((1742219030).inv() or (754196947).inv())
                        return (mask.inv() and high) or (high.inv() and mask)
                    }
                }

                1126704841 -> {
                    val i1 = SeedGenerator.intSeed() xor 0x9b80757f.toInt()
                    val i2 = RandomSource2.nextInt2() xor (0x7e5f7ec4 xor 0x4a7b33d3)
                    val i3 = MersenneTwister.nextInt()
                    // s1 is i1 xor i3, and s2 is a second MersenneTwister call xor i2. Both are
                    // truncated to Short.
                    val s1 = ((i1.inv() and i3) or (i3.inv() and i1)).toShort()
                    val s2 = (MersenneTwister.nextInt() xor i2).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    val table = ShortLookup.values
                    var index = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.nextChar()
                        val op = CipherOperation.forIndex(cp)
                        val masked = op.mask(cp)
                        val s3 = table[index % table.size]
                        val i6 = index * s2
                        // Because (a and b) + (a or b) equals a + b, the offset is table[index %
                        // table.size] xor (index * s2 + s1). The modulo reuses the table when the
                        // string is longer than the table.
                        codes[index] = op.unmask(masked - (s3.toInt() xor ((i6 and s1.toInt()) + (i6 or s1.toInt()))))
                        index = (index and 1) + (index or 1)
                    }
                    if (code == String(codes, 0, index)) {
                        val high = RandomSource2.nextInt2()
                        val mask = (0x67d82716 or 0x2cf421d3) and ((1742219030).inv() or (754196947).inv())
                        return (mask.inv() and high) or (high.inv() and mask)
                    }
                }

                1126704898 -> {
                    val i1 = SplitMixRandom.nextInt() xor (((-631418102).inv() and 0x6f3badb2) or (1866182066.inv() and 0xda5d530a.toInt()))
                    if (code == ViewBinders2.decodeString("", (RandomSource.getSeedInt() xor i1).toShort())) {
                        val high = RandomSource2.nextInt2()
                        val mask = (0x67d82716 or 0x2cf421d3) and ((1742219030).inv() or (754196947).inv())
                        return (mask.inv() and high) or (high.inv() and mask)
                    }
                }

                1126704899 -> {
                    val i1 = (((1657544557).inv() and 0x5083a4dc) or ((1350804700).inv() and 0x62cc1f6d)) xor 0xcdb07cbc.toInt()
                    val od = RandomSource.getSeedInt()
                    val i2 = ((2113244299).inv() and 0x7811bee5) or ((2014428901).inv() and 0x7df58c8b)
                    // Infix calls bind left to right, so this reads ((od or i2) and (~od or ~i2)),
                    // which is od xor i2.
                    val i3 = od or i2 and (od.inv() or i2.inv())
                    val od1 = RandomSource.getSeedInt()
                    val s1 = ((od1 or i1) and (od1.inv() or i1.inv())).toShort()
                    val od2 = RandomSource.getSeedInt()
                    val s2 = ((i3.inv() and od2) or (od2.inv() and i3)).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.nextChar()
                        val op = CipherOperation.forIndex(cp)
                        val masked = op.mask(cp)
                        val i6 = index * s2
                        val i7 = (s1.toInt().inv() and i6) or (i6.inv() and s1.toInt())
                        // i7 is s1 xor (index * s2), and (i7 and masked) + (i7 or masked) equals
                        // i7 + masked. This branch therefore adds its offset instead of
                        // subtracting it.
                        codes[index] = op.unmask((i7 and masked) + (i7 or masked))
                        index++
                    }
                    if (code == String(codes, 0, index)) {
                        val high = RandomSource2.nextInt2()
                        val mask = (0x67d82716 or 0x2cf421d3) and ((1742219030).inv() or (754196947).inv())
                        return (mask.inv() and high) or (high.inv() and mask)
                    }
                }
            }
        }
        // This fallback covers null codes, unmatched hashes and failed comparisons.
        val high = RandomSource2.nextInt2()
        val mask = 0x633383e3 xor 0x281f8512
        // (high or mask) and (~high or ~mask) equals high xor mask, using this block's own
        // constant mask.
        return (high or mask) and (high.inv() or mask.inv())
    }
}
