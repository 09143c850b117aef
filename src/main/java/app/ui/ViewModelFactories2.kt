/*
 * Builds a ViewModel factory whose single initializer creates BillPeriodViewModel. It reaches the
 * action dispatcher through reflection. A static method on a class found by name yields a
 * ServiceHolder, and a public method of a second class, invoked on that holder, yields the
 * ActionDispatcher. The holder must come first because it is the receiver of the second call.
 * These lookups run only when the ViewModel is first created, so a missing class or method fails
 * at that point.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.lang.reflect.InvocationTargetException

fun createViewModelFactory(): ViewModelProvider.Factory {
    return viewModelFactory {
        initializer {
            // the holder class and its accessors are looked up by masked names
            val holderClass = Class.forName(TextDecoder.decode("", (ShiftSeed.value() xor 0x508c).toShort()))
            val getterKey = (PadSeed.value() xor 0xf4e).toShort()
            val getterChars = IntArray("".length)
            val getterScanner = CodePointScanner("")
            var getterIndex = 0
            while (getterScanner.hasMore()) {
                val codePoint = getterScanner.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is lowered by its index xored with getterKey.
                getterChars[getterIndex] = codec.toCodePoint(codec.toValue(codePoint) - (getterIndex xor getterKey.toInt()))
                getterIndex++
            }
            val getter = holderClass.getDeclaredMethod(String(getterChars, 0, getterIndex))
            val holder = (try {
                getter.isAccessible = true
                // The null receiver means the method must be static, and getDeclaredMethod also
                // finds non-public methods, which is why accessibility is switched on.
                getter.invoke(null)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception instead of the reflective wrapper.
                throw e.cause!!
            }) as ServiceHolder

            val offsetKey = (OffsetSeed.value() xor 0xcde4).toShort()
            val stepKey = (OffsetSeed.value() xor 0x8550).toShort()
            val classChars = IntArray("".length)
            val classScanner = CodePointScanner("")
            var classIndex = 0
            while (classScanner.hasMore()) {
                val codePoint = classScanner.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val keys = KeyTable.KEYS
                val mask = offsetKey + offsetKey + classIndex * stepKey
                // Key table entries cycle by index modulo the table size. Each entry is xored with
                // twice offsetKey plus index times stepKey, and the result is added to the code
                // point.
                classChars[classIndex] = codec.toCodePoint((keys[classIndex % keys.size].toInt() xor mask) + codec.toValue(codePoint))
                classIndex++
            }
            val serviceClass = Class.forName(String(classChars, 0, classIndex))

            val accessorKey = (BiasSeed.value() xor 0xb7f3).toShort()
            val accessorChars = IntArray("".length)
            val accessorScanner = CodePointScanner("")
            var accessorIndex = 0
            while (accessorScanner.hasMore()) {
                val codePoint = accessorScanner.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is raised by accessorKey plus its index.
                accessorChars[accessorIndex] = codec.toCodePoint(accessorKey + accessorIndex + codec.toValue(codePoint))
                accessorIndex++
            }
            // getMethod finds only public methods, including inherited ones.
            val accessor = serviceClass.getMethod(String(accessorChars, 0, accessorIndex))
            val actionDispatcher = (try {
                accessor.isAccessible = true
                accessor.invoke(holder)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as ActionDispatcher

            BillPeriodViewModel(
                actionDispatcher = actionDispatcher,
                dataStore = BankBonusPointStore.store.getInstance() as NearExpirePointsView,
                apiApi1 = BankBonusPointStore.store.getMemberTypeSafely(),
                tile = BroadcastListener.current(),
            )
        }
    }
}
