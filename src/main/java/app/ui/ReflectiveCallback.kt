/*
 * Forwards a RestfulCallback result to a DataCallback target by calling its methods through
 * reflection. The constructor casts the given ContextMenuFactory2 to a Gson TypeToken of
 * BasicRestfulObjectResponse so the base class gets its type. onSuccess and onFailure each build a
 * class name, the parameter type names and a method name at runtime from seed values and
 * code-point loops. They resolve these with Class.forName and getMethod, then invoke the method on
 * target. An exception thrown inside the called method is unwrapped from InvocationTargetException
 * and rethrown.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken
import java.lang.reflect.InvocationTargetException

/**
 * The generic arguments in this cast are unchecked; only the TypeToken class itself is verified at
 * runtime.
 */
internal class ReflectiveCallback(private val target: DataCallback<*>, typeToken: ContextMenuFactory2) : RestfulCallback<Any?>(typeToken as TypeToken<BasicRestfulObjectResponse<Any?>>) {
    
    override fun onSuccess(data: Any?) {
        val target = this.target
        val classMask = 0x79c7842d xor 0x86382f2d.toInt()
        val classSeed = AlphaSeed.value()
        // Class.forName throws ClassNotFoundException if the built name does not resolve, so no
        // call reaches target.
        val targetClass = Class.forName(
            SplitKeyDecoder.decode(
                "",
                (classSeed xor classMask).toShort(),
                (AlphaSeed.value() xor (0x7fe3662d xor 0x801c8ec2.toInt())).toShort()
            )
        )

        // Decodes the name of the parameter type
        val typeMask = ZetaSeed.value() xor 0x37947aec
        val typeSeed = ThetaSeed.value()
        // Key and shift both come from DeltaSeed; the loop adds key plus index minus shift, so
        // with key 4, shift 1 and index 2 a code rises by 5.
        val typeKey = (DeltaSeed.value() xor typeMask).toShort()
        val typeShift = (DeltaSeed.value() xor (typeSeed xor 0xfa1b8a1c.toInt())).toShort()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val cp = typeReader.next()
            val codec = CharCodec.of(cp)
            typeCodes[typeIndex] = codec.fromCode(typeKey + typeIndex + codec.toCode(cp) - typeShift)
            typeIndex++
        }
        val parameterType = Class.forName(String(typeCodes, 0, typeIndex))

        // Decodes the name of the method to call
        val nameMask = GammaSeed.value() xor (0x7977f04a xor 0xb24b13b1.toInt())
        val nameKey = (BetaSeed.value() xor nameMask).toShort()
        val nameStep = (BetaSeed.value() xor (0x401e5363 xor 0x401e73bc)).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val cp = nameReader.next()
            val codec = CharCodec.of(cp)
            // The offset is nameKey xor index times nameStep; with nameKey 6, nameStep 3 and index
            // 2, 6 xor 6 is 0, so that code stays unchanged.
            val mixed = nameKey.toInt() xor (nameIndex * nameStep)
            nameCodes[nameIndex] = codec.fromCode(mixed + codec.toCode(cp))
            nameIndex++
        }
        val methodName = String(nameCodes, 0, nameIndex)

        // getMethod finds only public methods, inherited ones included, whose parameters match
        // exactly; otherwise it throws NoSuchMethodException.
        targetClass.getMethod(methodName, parameterType)
            .apply {
                try {
                    isAccessible = true
                    invoke(target, data)
                } catch (e: InvocationTargetException) {
                    // Rethrows what the invoked method threw so callers see the real error; the !!
                    // throws NullPointerException if no cause is set.
                    throw e.cause!!
                }
            }
    }
    
    override fun onFailure(statusCode: MMOStatusCode) {
        val target = this.target
        // The code and message are read once and passed as the two arguments of the resolved
        // method.
        val validCode = statusCode.validCode
        val validMessage = statusCode.validMessage

        // Decodes the name of the target class
        val classKey = (BetaSeed.value() xor (0x32ab6d1e xor 0x32ab37f3)).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classIndex = 0
        while (classReader.hasNext()) {
            val cp = classReader.next()
            val codec = CharCodec.of(cp)
            val table = KeyTable.KEYS
            // The table entry cycles with classIndex modulo its size and is xored with twice
            // classKey plus the index; with classKey 3 at index 1 that is 7.
            val mixed = table[classIndex % table.size].toInt() xor (classKey + classKey + classIndex)
            classCodes[classIndex] = codec.fromCode(mixed + codec.toCode(cp))
            classIndex++
        }
        val targetClass = Class.forName(String(classCodes, 0, classIndex))

        // Decodes the name of the first parameter type
        val firstMask = GammaSeed.value() xor 0x34c33ce4
        val firstSeed = (0x4f8f669d xor 0x6df87208) xor 0xdd88b46d.toInt()
        val firstKey = (firstMask xor ThetaSeed.value()).toShort()
        val firstShift = (ThetaSeed.value() xor firstSeed).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstIndex = 0
        while (firstReader.hasNext()) {
            val cp = firstReader.next()
            val codec = CharCodec.of(cp)
            // Subtracts both the position-growing key and a fixed shift, the reverse direction of
            // the second parameter loop below.
            firstCodes[firstIndex] = codec.fromCode(codec.toCode(cp) - (firstKey + firstIndex) - firstShift)
            firstIndex++
        }
        val firstParameterType = Class.forName(String(firstCodes, 0, firstIndex))

        // Decodes the name of the second parameter type
        val secondMask = (0x6b7e9c2b xor 0x394fbdb0) xor 0xadced288.toInt()
        val secondKey = (secondMask xor ThetaSeed.value()).toShort()
        val secondShift = (ThetaSeed.value() xor (0x434ea6a2 xor 0xbcb15a12.toInt())).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val cp = secondReader.next()
            val codec = CharCodec.of(cp)
            // Adds key, position and shift, so with key 2, shift 3 and index 1 a code rises by 6.
            val sum = secondKey + secondIndex + codec.toCode(cp)
            secondCodes[secondIndex] = codec.fromCode(sum + secondShift)
            secondIndex++
        }
        val secondParameterType = Class.forName(String(secondCodes, 0, secondIndex))

        val methodMask = GammaSeed.value() xor (0x7140273f xor 0x458352c1)
        val methodSeed = ThetaSeed.value() xor 0x5e44b7b
        // Both keys passed to TwinKeyDecoder are derived from GammaSeed, combined with the two
        // masks above.
        val methodName = TwinKeyDecoder.decode(
            "",
            (GammaSeed.value() xor methodMask).toShort(),
            (GammaSeed.value() xor methodSeed).toShort()
        )

        // The lookup needs a public method taking exactly these two resolved types in this order.
        targetClass.getMethod(methodName, firstParameterType, secondParameterType)
            .apply {
                try {
                    isAccessible = true
                    invoke(target, validCode, validMessage)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }
    }
}
