/*
 * Implements three dialog actions that each resolve a class and a method name at runtime. Each one
 * calls that method reflectively with no arguments on ReflectiveInstanceHolder.DEFAULT_INSTANCE,
 * sends the String it returns to viewModel.trackScreen, and then sets pointsData. confirm passes
 * true and the title to createVipInfo and also calls analytics.showDialog. showAlert and dismiss
 * pass false only. Each name is rebuilt code point by code point, and each uses its own arithmetic
 * on the codes.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource3 as SeedSource
import app.ui.SplitMixRandom as ShiftSource
import app.ui.NativeSeedHolder as TweakSource

internal class ReflectiveDispatcher(private val viewModel: HomeViewModel) : DialogActions {

    override fun confirm(title: String, message: String, url: String) {
        val target = ReflectiveInstanceHolder.DEFAULT_INSTANCE

        // Class and method names are kept encoded and decoded at runtime
        val targetClass = Class.forName(
            DoubleKeyDecoder.decode(
                "",
                (0x7f2b xor SaltSource.salt()).toShort(),
                (0x4470 xor SaltSource.salt()).toShort()
            )
        )
        // The key is cut to 16 bits, and each code is lowered by the key plus its index. For
        // example, with key 5, index 3 subtracts 8.
        val nameKey = (ShiftSource.shift() xor 0x48e5ddaa xor 0x27cd4b6 xor SaltSource.salt()).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            nameCodes[nameLength] = codec.charOf(codec.codeOf(codePoint) - (nameKey + nameLength))
            nameLength++
        }
        // getMethod finds only public methods with no parameters and throws NoSuchMethodException
        // if the name matches none.
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength))
        val result = try {
            method.setAccessible(true)
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            // Rethrows the target method's own exception rather than the reflection wrapper. Other
            // reflection failures propagate unchanged, and a null cause throws
            // NullPointerException.
            throw e.cause!!
        }
        // A null or non-String result makes this cast throw.
        viewModel.trackScreen(result as String)

        viewModel.pointsData.value = viewModel.createVipInfo(true, title)

        viewModel.analytics.showDialog(title, message, url)
    }

    override fun showAlert(message: String, key: String) {
        val target = ReflectiveInstanceHolder.DEFAULT_INSTANCE

        val classMask = SeedSource.seed() xor 0x379405d0
        val stepMask = SeedSource.seed() xor (0x6d89927e xor 0x5a1dd0a5)
        val classKey = (ShiftSource.shift() xor classMask).toShort().toInt()
        val classStep = (ShiftSource.shift() xor stepMask).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            // The step is scaled by the index and then xored with the key. For example, with step
            // 2, key 1 and index 3, the subtraction is (6 xor 1) = 7.
            classCodes[classLength] = codec.charOf(code - ((classLength * classStep) xor classKey))
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val methodMask = TweakSource.tweak() xor (0x7796c643 xor 0xbcaa4d1b.toInt())
        val offsetMask = ShiftSource.shift() xor 0x4a992a0b
        val methodKey = (ShiftSource.shift() xor methodMask).toShort().toInt()
        val methodOffset = (ShiftSource.shift() xor offsetMask).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            // Adds the key and the index and subtracts the offset. For example, with key 4, offset
            // 1 and index 2, the code rises by 5.
            nameCodes[nameLength] = codec.charOf(methodKey + nameLength + code - methodOffset)
            nameLength++
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength))
        val result = try {
            method.setAccessible(true)
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        viewModel.trackScreen(result as String)

        // Unlike confirm, no title is passed, and analytics is not called.
        viewModel.pointsData.value = viewModel.createVipInfo(false)
    }

    override fun dismiss() {
        val target = ReflectiveInstanceHolder.DEFAULT_INSTANCE

        val classKey = (PadSource.pad() xor 0x648c2a9f xor 0x123ae10c xor 0x76b69600).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            val tableKeys = KeyTable.KEYS
            // KEYS is cycled by index. With 4 entries, index 5 uses entry 1, xored with twice the
            // key plus the index. An empty KEYS array would make the modulo throw
            // ArithmeticException.
            val mixed = tableKeys[classLength % tableKeys.size].toInt() xor (classKey + classKey + classLength)
            classCodes[classLength] = codec.charOf(mixed + code)
            classLength++
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val methodKey = (OffsetSource.offset() xor 0x5e47c31 xor TweakSource.tweak()).toShort().toInt()
        val methodOffset = (TweakSource.tweak() xor 0x356fe051 xor 0xca90552b.toInt()).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts the key, the index and the offset together.
            nameCodes[nameLength] = codec.charOf(codec.codeOf(codePoint) - (methodKey + nameLength) - methodOffset)
            nameLength++
        }
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength))
        val result = try {
            method.setAccessible(true)
            method.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        viewModel.trackScreen(result as String)

        viewModel.pointsData.value = viewModel.createVipInfo(false)
    }
}
