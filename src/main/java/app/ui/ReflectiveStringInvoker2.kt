/*
 * Decodes strings at object initialization and, in four functions, calls a method on the string
 * service by reflection. Each value is rebuilt at run time by mixing constants with Runtime* reads
 * and cutting the result to a 16-bit key. That key either goes to a helper decoder or drives an
 * inline loop that shifts each code point by the key and its position. Each function fetches the
 * service, decodes an argument, a class name, a parameter type name and a method name, then looks
 * the method up and invokes it with that one argument. Exceptions from the invoked method reach
 * the caller unwrapped, and the result is cast to String?.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import app.ui.SeedGenerator as RuntimeShift

object ReflectiveStringInvoker2 {
    /**
     * Like every property here, this runs once, in declaration order, when the object is first
     * initialized; later reads return the stored string.
     */
    private val primaryKey: String = run {
        val salt = RuntimeSalt.value()
        val saltMix = (salt or 0xcbdba390.toInt()) and (salt.inv() or (-874798192).inv())
        val mask = RuntimeMask.value()
        // toShort keeps the low 16 bits: 0x00018003 becomes 0x8003, which as a Short is -32765.
        ViewBindingFactory8.unscrambleText("", (mask xor saltMix).toShort())
    }

    private val secretKey: String = run {
        val constant = (687619508.inv() and 0x3ea89e31) or (1051237937.inv() and 0x28fc3db4)
        val constantMix = (constant or 0x1654a37b) and (constant.inv() or 374645627.inv())
        val salt = RuntimeSalt.value()
        val saltMix = (874778068.inv() and salt) or (salt.inv() and 0x34240dd4)
        val firstOffset = RuntimeOffset.value()
        // RuntimeOffset is read twice, and each result is paired with its own mix rather than
        // reused for both keys.
        val secondOffset = RuntimeOffset.value()
        ViewBindingFactory6.decodeString(
            "",
            (firstOffset xor constantMix).toShort(),
            (secondOffset xor saltMix).toShort()
        )
    }

    private val cipherSalt: String = run {
        val shift = RuntimeShift.value()
        val constant = 0x37f0224 xor 0x6700efc0
        val salted = RuntimeSalt.value() xor (0x24869156 xor 0xef5d0c87.toInt())
        // RuntimeTweak is read separately for each of the two keys, one XORed with the constant
        // and shift, the other with the salted value.
        val first = RuntimeTweak.value() xor (constant xor shift)
        val tweak = RuntimeTweak.value()
        BindingFactoryKt.decodeText("", first.toShort(), (salted xor tweak).toShort())
    }

    private val methodNameGetter: String = run {
        val constant = 0x5ac7eb2 xor 0x48ec5bba
        val shift = RuntimeShift.value()
        val shiftMix = ((-1686085535).inv() and shift) or (shift.inv() and 0x9b806061.toInt())
        // toShort().toInt() sign-extends the low half, so 0xFFFE becomes -2, not 65534; that sign
        // matters because the key is added to and subtracted from code points.
        val baseKey = (RuntimeOffset.value() xor ((1296044441.inv() and constant) or (constant.inv() and 0x4d401199))).toShort().toInt()
        val offset = RuntimeOffset.value()
        val addKey = (shiftMix xor offset).toShort().toInt()
        // each code point is shifted by a key that grows with its position
        val encoded = ""
        // A string never has more code points than UTF-16 units, so an array sized by length
        // always has room, and index ends at the code point count.
        val decoded = IntArray(encoded.length)
        val codePoints = CodePointIterator(encoded)
        var index = 0
        while (codePoints.hasNext()) {
            val codePoint = codePoints.next()
            // forIndex receives the code point itself, so the operation chosen depends on the
            // character's value, not its position.
            val cipher = CipherOperation.forIndex(codePoint)
            // With baseKey 10 and addKey 4, index 3 gives mask(codePoint) - 13 + 4, a net shift of
            // -9 whose size grows by one per position.
            decoded[index] = cipher.unmask(cipher.mask(codePoint) - (baseKey + index) + addKey)
            index++
        }
        String(decoded, 0, index)
    }

    @JvmField
    val defaultLabel: String = run {
        val constant = 0x3bcb516e xor 0x4c5d5f98
        val constantMix = (2006321588.inv() and constant) or (constant.inv() and 0x779609b4)
        val xorKey = (RuntimeShift.value() xor ((647610134.inv() and 0x2699e50f) or (647619855.inv() and 0x2699bf16))).toShort().toInt()
        val shift = RuntimeShift.value()
        val stepKey = (shift xor constantMix).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val codePoints = CodePointIterator(encoded)
        var index = 0
        while (codePoints.hasNext()) {
            val codePoint = codePoints.next()
            val cipher = CipherOperation.forIndex(codePoint)
            val step = index * stepKey
            // With xorKey 5 and stepKey 3, index 0 subtracts 5 xor 0 = 5 and index 2 subtracts 5
            // xor 6 = 3, so the offset does not grow steadily.
            decoded[index] = cipher.unmask(cipher.mask(codePoint) - (xorKey xor step))
            index++
        }
        String(decoded, 0, index)
    }

    @JvmField
    val className: String = run {
        val bias = RuntimeBias.value()
        val constant = (0x5ac0a3d1 or 0xdd011596.toInt()) and (1522574289.inv() or (-587131498).inv())
        val second = (893125945.inv() and 0x57de372c) or (1474180908.inv() and 0x353c0539)
        val secondMix = (second or 0x9d1d895a.toInt()) and (second.inv() or (-1659008678).inv())
        // RuntimeSeed is read twice, once folded into the first key with the bias and once into
        // the second with secondMix.
        val first = RuntimeSeed.value() xor (bias xor constant)
        val seed = RuntimeSeed.value()
        LabelDecoder.decode("", first.toShort(), (seed xor secondMix).toShort())
    }

    @Throws(Throwable::class)
    fun invokeStringWithArg(): String? {
        // The service is fetched before any decoding, so a failure in the registry surfaces before
        // any class lookup.
        val target = ServiceRegistry.instance.stringService()

        val offset = RuntimeOffset.value()
        val offsetMix = (offset or 0x37944c47) and (offset.inv() or 932465735.inv())
        val argumentKey = (RuntimeBias.value() xor offsetMix).toShort().toInt()
        // argument passed to the invoked method
        val argument = run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                // argumentKey is added twice: with key 7, index 1 adds 7 + 7 + 1 = 15 to the
                // masked value.
                decoded[index] = cipher.unmask(argumentKey + argumentKey + index + masked)
                index++
            }
            String(decoded, 0, index)
        }

        val classKeyBase = RuntimeShift.value() xor (0x1a764c16 xor 0x81f61403.toInt())
        val classKey = (RuntimeTwist.value() xor classKeyBase).toShort().toInt()
        // Class.forName throws ClassNotFoundException when the decoded name does not resolve,
        // before the parameter type or method is looked up.
        val targetClass = Class.forName(run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                // The offset is index xor classKey: with classKey 6, index 3 subtracts 5.
                decoded[index] = cipher.unmask(cipher.mask(codePoint) - (index xor classKey))
                index++
            }
            String(decoded, 0, index)
        })

        val first = (252539509.inv() and 0xf0d633e) or (252535614.inv() and 0xf0d7275)
        val second = (1393873055.inv() and 0x4551ecc7) or (1162996935.inv() and 0x5314d09f)
        val third = (373635600.inv() and second) or (second.inv() and 0x16453a10)
        val baseKey = (first xor RuntimeSalt.value()).toShort().toInt()
        val stepKey = (third xor RuntimeSalt.value()).toShort().toInt()
        val parameterType = Class.forName(run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                val table = KeyTable.shorts
                // The table repeats by position: with four entries, index 5 uses entry 1; an empty
                // table would make the modulo throw ArithmeticException.
                val tableKey = table[index % table.size].toInt()
                // With baseKey 2, stepKey 3, index 1 and tableKey 0, mixed is 2 + 2 + 3 = 7.
                val mixed = (baseKey + baseKey + index * stepKey) xor tableKey
                decoded[index] = cipher.unmask(mixed + masked)
                index++
            }
            String(decoded, 0, index)
        })
        // getMethod matches the exact parameter types, and invoke needs one argument per type in
        // the same order, so these two arrays must stay aligned.
        val parameterTypes = arrayOf<Class<*>>(parameterType)
        val arguments = arrayOf<Any?>(argument)

        val nameBase = (0x6d63de6e or 0x4e27aef1) and (1835261550.inv() or 1311223537.inv())
        val nameMix = (nameBase or 0xdcbbaf34.toInt()) and (nameBase.inv() or (-591679692).inv())
        val nameKey = (RuntimeTweak.value() xor nameMix).toShort().toInt()
        val methodName = run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                // With nameKey 4, index 2 adds 6 to the masked value.
                decoded[index] = cipher.unmask(nameKey + index + masked)
                index++
            }
            String(decoded, 0, index)
        }

        // getMethod searches public methods, inherited ones included, and throws
        // NoSuchMethodException if the decoded name and type do not match.
        val method = targetClass.getMethod(methodName, *parameterTypes)
        val result = try {
            // Only InvocationTargetException is caught, so IllegalAccessException,
            // IllegalArgumentException or a SecurityException from setting accessibility or
            // invoking propagate as they are.
            method.isAccessible = true
            method.invoke(target, *arguments)
        } catch (ite: InvocationTargetException) {
            // Rethrowing the cause hands callers the exception the invoked method threw; if there
            // is no cause, !! throws NullPointerException instead.
            throw ite.cause!!
        }
        // A null result returns null; a non-String result throws ClassCastException.
        return result as String?
    }

    /**
     * Builds a one-element parameter list and passes one decoded argument, as the other functions
     * do; the method name comes from TextUnscrambler rather than an inline loop.
     */
    @Throws(Throwable::class)
    fun invokeStringNoArg(): String? {
        val target = ServiceRegistry.instance.stringService()

        val shift = RuntimeShift.value()
        val constant = ((-673516566).inv() and 0x4c5ae5d0) or (1281025488.inv() and 0xd7daf3ea.toInt())
        val shifted = shift xor constant
        val argumentKey = (shifted xor RuntimeTwist.value()).toShort().toInt()
        // argument passed to the invoked method
        val argument = run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                // Here the position offset is added: with argumentKey 9, index 2 adds 9 xor 2 =
                // 11.
                decoded[index] = cipher.unmask((index xor argumentKey) + cipher.mask(codePoint))
                index++
            }
            String(decoded, 0, index)
        }

        val classKeyBase = RuntimeTweak.value() xor (0x1009f91b xor 0x24caba99)
        val classKey = (classKeyBase xor RuntimeSeed.value()).toShort().toInt()
        val targetClass = Class.forName(run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                // classKey is subtracted twice plus the index: with classKey 3, index 1 subtracts
                // 7.
                decoded[index] = cipher.unmask(masked - (classKey + classKey + index))
                index++
            }
            String(decoded, 0, index)
        })

        val paramBase = (0x207c4908 or 0x33b7d849) and (545016072.inv() or 867686473.inv())
        val paramMix = (paramBase or 0x13cb9fbc) and (paramBase.inv() or 332111804.inv())
        val paramKey = (paramMix xor RuntimeOffset.value()).toShort().toInt()
        val parameterType = Class.forName(run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                // paramKey counts three times: with paramKey 2, index 1 adds 7.
                decoded[index] = cipher.unmask(paramKey + paramKey + paramKey + index + masked)
                index++
            }
            String(decoded, 0, index)
        })
        val parameterTypes = arrayOf<Class<*>>(parameterType)
        val arguments = arrayOf<Any?>(argument)

        val salt = RuntimeSalt.value()
        val saltMix = (874803327.inv() and salt) or (salt.inv() and 0x3424707f)
        val offset = RuntimeOffset.value()
        // The name comes from TextUnscrambler with a single short key, built from the salt mix and
        // an offset read.
        val method = targetClass.getMethod(
            TextUnscrambler.unscrambleTextHelper("", (saltMix xor offset).toShort()),
            *parameterTypes
        )
        val result = try {
            method.isAccessible = true
            method.invoke(target, *arguments)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        return result as String?
    }

    /**
     * Decodes the argument with ArgumentDecoder and the parameter type with ClassNameDecoder, each
     * from two short keys, while the class and method names are decoded inline.
     */
    @Throws(Throwable::class)
    fun invokeStringWithClassArg(): String? {
        val target = ServiceRegistry.instance.stringService()

        val argumentBase = RuntimeMask.value() xor (((-660004238).inv() and 0x7d332c80) or (2100505728.inv() and 0xd8a92272.toInt()))
        val offset = RuntimeOffset.value()
        val offsetMix = (offset or 0xc86bea19.toInt()) and (offset.inv() or (-932451815).inv())
        val firstMask = RuntimeMask.value()
        val secondMask = RuntimeMask.value()
        val argument = ArgumentDecoder.decode(
            "",
            (argumentBase xor firstMask).toShort(),
            (offsetMix xor secondMask).toShort()
        )

        val classBase = (0x3505ce5b or 0xcafa4db7.toInt()) and (889572955.inv() or (-889565769).inv())
        val classKey = (classBase xor RuntimeSeed.value()).toShort().toInt()
        val targetClass = Class.forName(run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                // With classKey 8, index 2 subtracts 10.
                decoded[index] = cipher.unmask(masked - (classKey + index))
                index++
            }
            String(decoded, 0, index)
        })

        val salt = RuntimeSalt.value()
        val saltConstant = (1325066643.inv() and 0x7ade902c) or (2061406252.inv() and 0x4efae993)
        val seed = RuntimeSeed.value()
        val seedConstant = ((-1999106344).inv() and 0x72c39dfd) or (1925422589.inv() and 0x88d80ed8.toInt())
        val seedMix = seedConstant xor seed
        // RuntimeTwist is read twice: once into firstKey with the salt and its constant, once into
        // the second key with seedMix.
        val firstKey = RuntimeTwist.value() xor (salt xor saltConstant)
        val twist = RuntimeTwist.value()
        val parameterType = Class.forName(
            ClassNameDecoder.decode("", firstKey.toShort(), (twist xor seedMix).toShort())
        )
        val parameterTypes = arrayOf<Class<*>>(parameterType)
        val arguments = arrayOf<Any?>(argument)

        val nameKey = (RuntimeSalt.value() xor (0xf988057 xor 0xf98a8de)).toShort().toInt()
        val methodName = run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                val masked = cipher.mask(codePoint)
                val table = KeyTable.shorts
                val tableKey = table[index % table.size].toInt()
                // The table entry is XORed with nameKey plus the position and then subtracted:
                // with nameKey 4, index 1 and tableKey 1, the offset is 1 xor 5 = 4.
                decoded[index] = cipher.unmask(masked - (tableKey xor (nameKey + index)))
                index++
            }
            String(decoded, 0, index)
        }

        val method = targetClass.getMethod(methodName, *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(target, *arguments)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        return result as String?
    }

    /**
     * Takes the argument from ViewBindingFactory8, the class name from ViewBindingFactory6 and the
     * parameter type from BindingFactoryKt; only the method name is decoded inline.
     */
    @Throws(Throwable::class)
    fun invokeStringWithStringArg(): String? {
        val target = ServiceRegistry.instance.stringService()

        val argumentConstant = (0x1905653a or 0xe6fab6b8.toInt()) and (419783994.inv() or (-419776840).inv())
        val argument = ViewBindingFactory8.unscrambleText("", (argumentConstant xor RuntimeTweak.value()).toShort())

        val firstConstant = ((-1868340078).inv() and 0x6f5cf20c) or (1868362252.inv() and 0x90a36492.toInt())
        val secondConstant = 0x5ba80910 xor 0xa457b68c.toInt()
        val firstTweak = RuntimeTweak.value()
        val secondTweak = RuntimeTweak.value()
        val targetClass = Class.forName(
            ViewBindingFactory6.decodeString(
                "",
                (firstConstant xor firstTweak).toShort(),
                (secondConstant xor secondTweak).toShort()
            )
        )

        val paramConstant = (383369592.inv() and 0x707354b0) or (1886606512.inv() and 0x16d9c178)
        val twisted = RuntimeTwist.value() xor 0x4a9919f7
        // RuntimeSalt is read once for each of the two parameter-type keys.
        val parameterType = Class.forName(
            BindingFactoryKt.decodeText(
                "",
                (RuntimeSalt.value() xor ((paramConstant or 0x66aa9556) and (paramConstant.inv() or 1722455382.inv()))).toShort(),
                (RuntimeSalt.value() xor twisted).toShort()
            )
        )
        val parameterTypes = arrayOf<Class<*>>(parameterType)
        val arguments = arrayOf<Any?>(argument)

        val nameBase = (0x71b2abdc or 0x8e4d7e5b.toInt()) and (1907534812.inv() or (-1907524005).inv())
        val maskMix = RuntimeMask.value() xor (((-1034926937).inv() and 0x67ca283a) or (1741301818.inv() and 0xc25044a7.toInt()))
        // RuntimeMask is read three times: once in maskMix and once each for nameKey and
        // nameShift.
        val nameKey = (nameBase xor RuntimeMask.value()).toShort().toInt()
        val nameShift = (RuntimeMask.value() xor maskMix).toShort().toInt()
        val methodName = run {
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val codePoints = CodePointIterator(encoded)
            var index = 0
            while (codePoints.hasNext()) {
                val codePoint = codePoints.next()
                val cipher = CipherOperation.forIndex(codePoint)
                // With nameKey 6 and nameShift 2, index 1 gives mask(codePoint) - 7 + 2.
                decoded[index] = cipher.unmask(cipher.mask(codePoint) - (nameKey + index) + nameShift)
                index++
            }
            String(decoded, 0, index)
        }

        val method = targetClass.getMethod(methodName, *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(target, *arguments)
        } catch (ite: InvocationTargetException) {
            throw ite.cause!!
        }
        return result as String?
    }
}
