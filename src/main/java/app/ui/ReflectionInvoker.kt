/*
 * Calls methods by reflection. The companion runs a static method with no arguments, named by
 * strings, and rethrows what the target threw rather than the reflection wrapper.
 * invokeRemoteString creates an instance and decodes four strings at runtime: a class name, a
 * parameter type name, a method name and an argument. It calls that one-argument method on the
 * instance and returns the result as a nullable String.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.RandomSource4 as OffsetSeed
import app.ui.RandomSource as ShiftSeed

class ReflectionInvoker private constructor() {
    companion object {
        /** Calls the static, argument-free method [methodName] of the class named [className]. */
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke(className: String, methodName: String) {
            val method = Class.forName(className).getDeclaredMethod(methodName)
            // Allows private methods to be called; invoke(null) works only if the method is
            // static.
            method.isAccessible = true
            try {
                method.invoke(null)
            } catch (e: InvocationTargetException) {
                // Throws the target's own exception, or the wrapper itself if it has no cause.
                throw e.cause ?: e
            }
        }
    }

    @Throws(Throwable::class)
    fun invokeRemoteString(): String? {
        val instance = ReflectiveInstantiator.instantiate()
        val argumentMask = ShiftSeed.value() xor 0xfa1b8e6e.toInt()
        val argument = KeyDecoder.decode("", (PadSeed.value() xor argumentMask).toShort())

        val classKey = (PadSeed.value() xor 0x4815).toShort()
        val classChars = IntArray("".length)
        val classIterator = CodePointIterator("")
        var classLength = 0
        // Each code point is shifted back by a key that grows with its position.
        while (classIterator.hasNext()) {
            val codePoint = classIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classKey + classLength))
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name matches no class.
        val targetClass = Class.forName(String(classChars, 0, classLength))

        val parameterMask = OffsetSeed.value() xor 0x5a6589eb
        val parameterType = Class.forName(TextDecoder.decode("", (MaskSeed.value() xor parameterMask).toShort()))
        val methodMask = OffsetSeed.value() xor 0x5a65ed74
        // getMethod finds only public methods, inherited ones included, whose single parameter is
        // exactly parameterType.
        val method = targetClass.getMethod(
            LabelDecoder.decode("", (PadSeed.value() xor methodMask).toShort()),
            parameterType
        )
        val result = try {
            method.isAccessible = true
            method.invoke(instance, argument)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception; the cause is asserted to be non-null.
            throw e.cause!!
        }
        // A result that is not a String makes this cast throw ClassCastException, while null
        // passes through.
        return result as String?
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
