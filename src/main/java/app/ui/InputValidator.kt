/*
 * Checks an input string against three rules, which isValid combines: a length range, a match for
 * both the letters and digits patterns, and no match for the consecutive or symbols patterns after
 * lowercasing. All four patterns are built once, at object initialization, from strings decoded
 * with keys mixed from random-source calls.
 */
package app.ui

object InputValidator {
    // 預先編譯的 Regex
    val letters = Regex(KeyedStringDecoder.decode("", (MersenneTwister.nextInt() xor 0x87c1f47e.toInt() xor SplitMixRandom.nextInt()).toShort()))
    val digits = Regex(SeededStringDecoder.decode("", (RandomSource2.nextInt2() xor 0x34246491 xor MersenneTwister.nextInt()).toShort()))
    val consecutive: Regex = run {
        val key1 = (SeedGenerator.intSeed() xor 0xffffe94b.toInt()).toShort()
        val key2 = (SeedGenerator.intSeed() xor 0xfffff49e.toInt()).toShort()
        // 逐字元解碼內嵌字串
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val transform = CharTransform.forChar(c)
            // Shifts each value down by key1 plus its index, then by key2; at index 3 the offset
            // is key1 + 3 + key2.
            codePoints[count] = transform.fromValue(transform.toValue(c) - (key1 + count) - key2)
            count++
        }
        Regex(String(codePoints, 0, count))
    }

    const val MIN_LENGTH = 12
    const val MAX_LENGTH = 8

    val symbols = Regex(
        DualKeyStringDecoder.decode(
            "",
            (RandomSource.getSeedInt() xor 0x5887).toShort(),
            (RandomSource.getSeedInt() xor 0x66c2).toShort(),
        )
    )

    /** 規則1：長度判斷 */
    fun checkLength(input: String): Boolean {
        val length = input.length
        // The lower bound is inclusive and the upper exclusive, and each bound comes from its own
        // nextInt2 call.
        return (RandomSource2.nextInt2() xor 0x342405d3) <= length &&
                length < (RandomSource2.nextInt2() xor 0x342405d6)
    }

    /** 規則2：letters 與 digits 皆需符合 */
    fun containsLetterAndDigit(input: String): Boolean {
        return letters.containsMatchIn(input) && digits.containsMatchIn(input)
    }

    /** 規則3：轉小寫後不得符合 consecutive 或 symbols */
    fun hasNoForbiddenPatterns(input: String): Boolean {
        val lower = input.lowercase()
        
        val noRepeat = !consecutive.containsMatchIn(lower)
        val noSymbols = !symbols.containsMatchIn(lower)
        return noRepeat && noSymbols
    }

    /** 需同時通過長度、字元組成與禁用樣式檢查 */
    fun isValid(input: String): Boolean {
        // listOf evaluates every check eagerly, so all three run even when an earlier one fails.
        val conditions = listOf(
            checkLength(input),
            containsLetterAndDigit(input),
            hasNoForbiddenPatterns(input)
        )         // 以 List 組裹並 all{} 判定更直觀
        return conditions.all { it }
    }
}
