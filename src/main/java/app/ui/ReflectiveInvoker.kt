/*
 * Fetches a string by calling, through reflection, a one-argument method on an object made by
 * ReflectiveInstantiator. The target class, the parameter type and the method name are all
 * computed at run time, and the single argument is a computed string. The private constructor
 * stops instances from being created outside the class.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import app.ui.SplitMixRandom
import app.ui.SplitMixRandom as XorShiftRandom

class ReflectiveInvoker private constructor() {
    fun fetchString(): String {
        val target = ReflectiveInstantiator.shared.instantiate()
        val argument: String = ViewBinders2.decodeString("", (SplitMixRandom.nextInt() xor (0x3e921044 xor 0x3f64e843 xor 0x1f6edf2)).toShort())
        val classSeed = XorShiftRandom.nextInt() xor (0x2ff0cc1f xor 0x9a961c30.toInt())
        val nameSeed = RandomSource2.nextInt2() xor (0x6f3e8c24 xor 0xa4e50557.toInt())
        val firstSeed = LcgRandom.nextInt()
        val secondSeed = LcgRandom.nextInt()
        // The class name uses two keys, each mixing one constant-based seed with a separate
        // LcgRandom call.
        val targetClass = Class.forName(LayoutBindings4.decodeString("", (classSeed xor firstSeed).toShort(), (secondSeed xor nameSeed).toShort()))
        val paramTypes = arrayOf<Class<*>>(Class.forName(ActivityClassDecoder.decryptString("", ((0x69c3023b xor 0x963cc714.toInt()) xor LcgRandom.nextInt()).toShort())))
        val args = arrayOf<Any?>(argument)
        val method = targetClass.getMethod(ViewBinders15.decryptText("", (XorShiftRandom.nextInt() xor (0x7a888ed3 xor 0x7a88a476)).toShort()), *paramTypes)
        // Failures inside the invoked method are rethrown as their original cause.
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A non-String result throws ClassCastException, and a null result also throws, because
        // String here is non-nullable.
        return result as String
    }
}
