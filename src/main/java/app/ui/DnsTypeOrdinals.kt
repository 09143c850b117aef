/*
 * Builds a static table, read through the dnsTypeOrdinals field, that maps OkHttpDnsType ordinals
 * to small case numbers. The table's size comes from a no-argument method invoked reflectively.
 * The names of that method and its class are rebuilt at runtime from code points, using keys mixed
 * from KeyAlpha, KeyBeta and KeyGamma. The work runs once, when the object is first accessed. A
 * failure here surfaces as an initializer error.
 */
package app.ui

import com.garvario.mymobione.network.OkHttpDnsType
import java.lang.reflect.InvocationTargetException

object DnsTypeOrdinals {
    @JvmField
    val dnsTypeOrdinals: IntArray

    init {
        // The enum constants are looked up reflectively through encoded class and method names
        val classSeed = (0x58e87b29 or 0x3083d066) and (1491630889.inv() or 813944934.inv())
        val classMask = (classSeed or 0x686bea78) and (classSeed.inv() or 1751902840.inv())
        val alpha = KeyAlpha.get()
        val alphaMask = 0x733c53d6 xor 0x39a54238
        // This is alphaMask xor alpha, written in the and/or form.
        val stepMask = (alphaMask.inv() and alpha) or (alpha.inv() and alphaMask)
        val beta = KeyBeta.get()
        // This is beta xor classMask. It is cut to 16 bits and sign-extended, so the offset stays
        // in Short range.
        val classOffset = ((beta or classMask) and (beta.inv() or classMask.inv())).toShort().toInt()
        val secondBeta = KeyBeta.get()
        val classAddend = ((stepMask.inv() and secondBeta) or (secondBeta.inv() and stepMask)).toShort().toInt()
        val classChars = IntArray("".length)
        val classCursor = CodePointCursor("")
        var classLength = 0
        while (classCursor.hasMore()) {
            val codePoint = classCursor.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            // Each character's shift grows by one per position, so equal input characters decode
            // differently.
            val shifted = mapper.toOffset(codePoint) - (classOffset + classLength)
            // (a and b) + (a or b) equals a + b. For example, with shifted 5 and addend 3, 1 + 7 =
            // 8 = 5 + 3.
            classChars[classLength] = mapper.fromOffset((shifted and classAddend) + (shifted or classAddend))
            classLength++
        }
        // Throws ClassNotFoundException if the rebuilt name matches no class.
        val enumClass: Class<*> = Class.forName(String(classChars, 0, classLength))

        val methodSeed = (0x79035ca2 or 0x449dc5da) and (2030263458.inv() or 1151190490.inv())
        val methodMask = (1033816562.inv() and methodSeed) or (methodSeed.inv() and 0x3d9ec9f2)
        val gamma = KeyGamma.get()
        // methodOffset is gamma xor methodMask. The key applied at each position is methodOffset
        // xor (position times methodStep).
        val methodOffset = ((gamma or methodMask) and (gamma.inv() or methodMask.inv())).toShort().toInt()
        val methodStep = (KeyGamma.get() xor (0x4ae050a6 xor 0x4ae01ba8)).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodCursor = CodePointCursor("")
        var methodLength = 0
        while (methodCursor.hasMore()) {
            val codePoint = methodCursor.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            val value = mapper.toOffset(codePoint)
            val step = methodLength * methodStep
            methodChars[methodLength] = mapper.fromOffset(value - ((methodOffset.inv() and step) or (step.inv() and methodOffset)))
            methodLength++
        }
        // Only a declared method with no parameters matches.
        val valuesMethod = enumClass.getDeclaredMethod(String(methodChars, 0, methodLength))

        val values = try {
            valuesMethod.isAccessible = true
            // The null receiver means the method is invoked as a static method.
            valuesMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // The underlying exception is rethrown, so the reflection wrapper does not hide it.
            throw e.cause!!
        }

        // The table has one slot per returned constant. Unlisted constants keep the value 0.
        val ordinals = IntArray(
            (values as Array<OkHttpDnsType>)
                .size
        )
        try {
            // If the constant is absent at runtime, its slot is left at 0.
            ordinals[OkHttpDnsType.GOOGLE.ordinal] = 1
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            ordinals[OkHttpDnsType.CLOUDFLARE.ordinal] = 2
        } catch (ignored: NoSuchFieldError) {
        }
        dnsTypeOrdinals = ordinals
    }
}
