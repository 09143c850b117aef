/*
 * Builds a view model factory whose single initializer creates a WebBridge by reaching its source
 * through reflection. The initializer loads a holder class and calls a static no-argument method
 * on it to get a Dependencies object. It then loads a second class and calls a public no-argument
 * method of that class on the Dependencies object, which yields a WebBridgeSource. Each class and
 * method name is produced at runtime by decoder calls keyed with seed values, so none appear as
 * literals.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import java.lang.reflect.InvocationTargetException
import app.ui.NativeSeedHolder as MaskSeed

object ViewModelFactories3 {

    /**
     * Builds a ViewModelProvider.Factory that creates [WebBridge].
     *
     * @return the factory
     */
    fun createFactory(): ViewModelProvider.Factory = viewModelFactory {
        addInitializer(WebBridge::class) {
            // The dependency holder and the bridge accessor are resolved through reflection.
            val holderClass = Class.forName(
                TextDecoder.decode("", (MaskSeed.value() xor 0xFFFFDE46.toInt()).toShort())
            )
            // Both keys feed the pair decoder below, and each is combined with the same SaltSeed
            // value.
            val padKey = PadSeed.value() xor 0x783e0b24
            val maskKey = MaskSeed.value() xor 0xcb3cd999.toInt()
            val holderAccessor = holderClass.getDeclaredMethod(
                PairKeyDecoder.decode(
                    "",
                    (SaltSeed.value() xor padKey).toShort(),
                    (SaltSeed.value() xor maskKey).toShort()
                )
            )
            // Passing null to invoke requires the accessor to be static. An
            // InvocationTargetException is unwrapped, so the caller sees the exception thrown
            // inside the accessor itself.
            val holder: Any? = try {
                holderAccessor.isAccessible = true
                holderAccessor.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast throws ClassCastException if the accessor returns anything other than a
            // Dependencies.
            val dependencies = holder as Dependencies

            val nameKey = (ShiftSeed.value() xor 0x2bd4).toShort()
            val encodedName = ""
            // The buffer is sized by UTF-16 length, which is never less than the number of code
            // points, so each decoded code point fits in one slot.
            val nameCodes = IntArray(encodedName.length)
            val cursor = CodePointCursor(encodedName)
            var length = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is mapped to an index by its codec, shifted by the key plus its
                // position, and then mapped back to a code point.
                nameCodes[length] = codec.fromIndex(nameKey + length + codec.toIndex(codePoint))
                length++
            }
            // Only the first length slots hold decoded code points, so the string is built from
            // that prefix alone.
            val bridgeOwner = Class.forName(String(nameCodes, 0, length))
            // getMethod finds only public methods, including inherited ones, unlike the
            // getDeclaredMethod lookup above.
            val bridgeGetter = bridgeOwner.getMethod(
                ViewBindingFactory8.decodeText("", (TweakSeed.value() xor 0xFFFFF9D8.toInt()).toShort())
            )
            val bridgeResult: Any? = try {
                bridgeGetter.isAccessible = true
                // The method is invoked on the Dependencies object, so that object must be an
                // instance of the loaded class; otherwise invoke throws IllegalArgumentException.
                bridgeGetter.invoke(dependencies)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val webBridge = bridgeResult as WebBridgeSource

            // Every time the initializer runs, the whole reflective lookup is repeated before the
            // source is passed to WebBridge.
            WebBridge(webBridge)
        }
    }
}
