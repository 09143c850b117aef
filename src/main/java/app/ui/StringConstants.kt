/*
 * Holds decoded strings as static fields, each computed once in declaration order when the object
 * is first accessed. Every field derives one or two Short keys by XORing a runtime value with a
 * constant, then passes the input to a decoder object or runs an inline loop. The inline loops
 * read code points, map each through GlyphMapper to a code, shift it by a key mixing the index and
 * sometimes a KeyTable entry, and map it back.
 */
package app.ui

import app.ui.SplitMixRandom as RuntimeMask

// 各字串於載入時以執行期金鑰解碼
object StringConstants {
    @JvmField
    val dualKeyText: String = run {
        // The first key XORs two reads of RuntimeMask.value() with the constant; equal reads
        // cancel out.
        val firstKey = RuntimeMask.value() xor 0x4a997df1
        DualKeyDecoder.decode(
            "",
            (RuntimeMask.value() xor firstKey).toShort(),
            (RuntimeMask.value() xor 0x1863).toShort(),
        )
    }

    @JvmField
    val tableKeyText: String = run {
        // Subtracts table[index % size] XOR (key + index); e.g. index 4 uses key + 4, so one
        // character decodes differently at each position.
        val key = (RuntimeShift.value() xor 0xffff8b10.toInt()).toShort()
        // Code points never outnumber UTF-16 units, so the array is large enough and String(codes,
        // 0, index) drops unused slots.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            val table = KeyTable.VALUES
            codes[index] = mapper.fromCode(code - (table[index % table.size].toInt() xor (key + index)))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val singleKeyText: String = run {
        // After the second XOR, narrowing to Short keeps only the low 16 bits.
        val padKey = RuntimePad.value() xor 0x9b802c30.toInt()
        SingleKeyDecoder.decode("", (RuntimeSalt.value() xor padKey).toShort())
    }

    @JvmField
    val offsetKeyText: String = run {
        val shiftKey = RuntimeShift.value() xor 0xa59a577f.toInt()
        OffsetKeyDecoder.decode("", (shiftKey xor RuntimeSeed.value()).toShort())
    }

    @JvmField
    val stepKeyText: String = run {
        val biasKey = RuntimeBias.value() xor 0xfa1b8293.toInt()
        StepKeyDecoder.decode("", (RuntimeSalt.value() xor biasKey).toShort())
    }

    @JvmField
    val tripleStepText: String = run {
        val biasKey = RuntimeBias.value() xor 0xfa1b8cc2.toInt()
        // Each code drops by 3 * key + index, in Int since Short plus Short widens; e.g. index 2
        // subtracts 3 * key + 2.
        val key = (RuntimePad.value() xor biasKey).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            codes[index] = mapper.fromCode(code - (key + key + key + index))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val doubleShiftText: String = run {
        val key = (RuntimeOffset.value() xor 0x3004).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            // Unlike the subtracting loops, this one adds 2 * key + index to each code.
            codes[index] = mapper.fromCode((key + key + index) + code)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val shiftKeyText: String = run {
        val offsetKey = RuntimeOffset.value() xor 0x379418d3
        ShiftKeyDecoder.decode("", (RuntimeSalt.value() xor offsetKey).toShort())
    }

    @JvmField
    val tableStepText: String = run {
        val baseKey = (0x225c xor RuntimeMask.value()).toShort()
        val stepKey = (RuntimeMask.value() xor 0x107a).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            val table = KeyTable.VALUES
            // With index 1, mixed is 2 * baseKey + stepKey; it is XORed with the table entry and
            // added to the code.
            val mixed = baseKey + baseKey + index * stepKey
            codes[index] = mapper.fromCode((table[index % table.size].toInt() xor mixed) + code)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val indexShiftText: String = run {
        val maskKey = RuntimeMask.value() xor 0x4a9904e7
        val key = (RuntimeOffset.value() xor maskKey).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Adds key + index, so each later character shifts by one more.
            codes[index] = mapper.fromCode((key + index) + mapper.toCode(codePoint))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * The only field decoded directly in its initializer, without run.
     */
    @JvmField
    val maskKeyText: String = MaskKeyDecoder.decode("", (0x3449 xor RuntimeSalt.value()).toShort())

    @JvmField
    val pairKeyText: String = run {
        // biasKey is XORed again with RuntimeBias, so equal reads cancel and the first key depends
        // only on the constant.
        val biasKey = RuntimeBias.value() xor 0x05e44506
        PairKeyDecoder.decode(
            "",
            (RuntimeBias.value() xor biasKey).toShort(),
            (0xffffee44.toInt() xor RuntimeBias.value()).toShort(),
        )
    }
}
