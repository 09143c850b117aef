/*
 * Creates a NativeHost by reflection from a class name computed at call time. Each code point of a
 * source string is reduced by a 16-bit seed plus its position, the resulting name is loaded with
 * Class.forName, and the class's public no-argument constructor is invoked. The new instance is
 * cast to NativeHost.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import app.ui.MersenneTwister as ShiftKey

object ReflectiveInstantiator {
    /**
     * shared simply returns this same singleton.
     */
    val shared: ReflectiveInstantiator get() = this

    // Loads the class by its decoded name and creates it through its public no-arg constructor
    @Throws(Throwable::class)
    fun instantiate(): NativeHost {
        val shift = ShiftKey.shift() xor 0x783e13a1
        val seed = (MaskProvider.mask() xor shift).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The transform subtracts seed plus index from each code point, the reverse of the
            // additive shifts used elsewhere.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index))
            index++
        }
        val className = String(codes, 0, index)
        val clazz = Class.forName(className)
        val constructor = clazz.getConstructor()
        try {
            constructor.setAccessible(true)
            return constructor.newInstance() as NativeHost
        } catch (e: InvocationTargetException) {
            // The constructor's own exception is unwrapped and rethrown, so callers see it rather
            // than the reflection wrapper.
            throw e.cause!!
        }
    }
}
