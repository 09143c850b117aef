/*
 * Resolves free text to a DNS type constant by reflection. The class name and the name of its
 * static array method are rebuilt from encoded data and seed values. The getter name is rebuilt
 * the same way, and each constant's getter result is compared with the normalised input.
 */
package app.ui

import com.garvario.mymobione.network.OkHttpDnsType

import java.lang.reflect.InvocationTargetException

/**
 * 將字串映射到對應的 [OkHttpDnsType] 列舉常數。
 *
 * 以反射取得 [OkHttpDnsType] 陣列，再逐一以反射取得其字串值，與去除前後空白並轉為小寫的輸入比對；
 * 第一個相符者即回傳，無法對應時回傳 `null`。
 */
object DnsTypeResolver {

    fun resolveType(text: String): OkHttpDnsType? {
        // Trimming and lowercasing make input such as "  Abc " compare as "abc".
        val key = text.trim().lowercase()
        val enumClass = Class.forName(TextDecoder.decode("", (KeySeed.value() xor -0x11ee).toShort()))
        val valuesMethod = enumClass.getDeclaredMethod(LabelDecoder.decode("", (ShiftSeed.value() xor 0x5ce9).toShort()))
        val values = try {
            valuesMethod.isAccessible = true
            // The receiver is null because the array method is static, and the result is cast
            // without a check.
            valuesMethod.invoke(null) as Array<OkHttpDnsType>
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflective
            // wrapper; `!!` throws if there is no cause.
            throw e.cause!!
        }
        // The class and getter names are rebuilt for every constant, and the search stops at the
        // first match; an empty array gives null.
        return values.firstOrNull { item ->
            // 逐一碼點還原編碼字串
            val classKey = (MaskSeed.value() xor 0x491d).toShort()
            val classShift = (MaskSeed.value() xor 0x6d90).toShort()
            // Sized by the encoded string's char count, which is never less than its code-point
            // count, so every write fits.
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each position also subtracts its own index: position 0 subtracts classKey plus
                // classShift, and position 1 subtracts one more.
                classCodes[classLength] = codec.fromOffset(codec.toOffset(codePoint) - (classKey + classLength) - classShift)
                classLength++
            }
            val itemClass = Class.forName(String(classCodes, 0, classLength))

            // 逐一碼點還原編碼字串
            val nameKey = (OffsetSeed.value() xor -0x25cc).toShort()
            val nameShift = (OffsetSeed.value() xor -0x275e).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Mirrors the class-name step but adds the key, index and shift instead of
                // subtracting them.
                nameCodes[nameLength] = codec.fromOffset(codec.toOffset(codePoint) + (nameKey + nameLength) + nameShift)
                nameLength++
            }
            val getter = itemClass.getMethod(String(nameCodes, 0, nameLength))
            val value = try {
                getter.isAccessible = true
                getter.invoke(item) as String?
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The comparison is case-sensitive against the normalised key, so a null getter result
            // never matches.
            value == key
        }
    }
}
