/*
 * Routes each outcome of a RESTful call to a method on target that is found by reflection. Success
 * calls a method with no arguments. A return-code error passes a resolved message and the server's
 * error text. A failure passes the status code's valid code and valid message. Class, parameter
 * type and method names are built at runtime from literals combined with keys made by XOR-ing seed
 * values with constants. Each path loads the class, looks up a public method with matching
 * parameter types, invokes it on target, and rethrows the cause of any InvocationTargetException.
 */
package app.ui

import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.network.ReturnCode
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import app.ui.SplitMixRandom as MixSeed
import app.ui.RandomSource2 as PadSeed

/**
 * Response handler that delegates success/failure/return-code callbacks to reflected methods
 * on [target]. Handles its own reflective invocation and unwraps InvocationTargetException.
 */
class ReflectiveResponseHandler(
    private val target: ResponseTarget,
    gq: BasicResponseVoidToken2
) : RestfulCallback<Void?>(gq) {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    override fun onSuccess(v: Void?) {
        val keySeed = KeySeed.value()
        // Keys are truncated to Short, so only the low 16 bits of each XOR result are used.
        val classKey = (MixSeed.value() xor (keySeed xor 0xcb3c8035.toInt())).toShort()
        val classStep = (MixSeed.value() xor 3250).toShort()
        val targetClass = Class.forName(DualKeyDecoder.decode("", classKey, classStep))
        val shiftSeed = ShiftSeed.value()
        val nameKey = (MixSeed.value() xor (shiftSeed xor 0x37943d82)).toShort()
        val nameStep = (MixSeed.value() xor 0x6d32).toShort()
        // getMethod with an empty type array matches only a public no-argument method, including
        // inherited ones, and throws NoSuchMethodException otherwise.
        val callbackMethod =
            targetClass.getMethod(StepKeyDecoder.decode("", nameKey, nameStep), *arrayOfNulls<Class<*>>(0))
        try {
            callbackMethod.isAccessible = true
            callbackMethod.invoke(target, *arrayOfNulls<Any>(0))
        } catch (e: InvocationTargetException) {
            // Unwrapping lets the callback's own exception reach the caller; the !! throws
            // NullPointerException if the wrapper has no cause.
            throw e.cause!!
        }
    }

    override fun onReturnCodeError(code: ReturnCode, jsonObject: JSONObject) {
        // The parsed errorCode, combined with the return code, selects the user-facing message
        // through CallBridge.
        val restfulMessage: ErrorRestfulMessageObject = ErrorResponseParser.parseErrorResponse(jsonObject)
        val message = CallBridge.resolveErrorMessage(code, restfulMessage.errorCode)
        // A null server message becomes an empty string, so the second argument is never null.
        val errorMessage = restfulMessage.message ?: ""

        // Callback class name is decoded at runtime.
        val keySeed = KeySeed.value()
        val classKey = (KeySeed.value() xor (keySeed xor 0x34c35969)).toShort().toInt()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each value is shifted by twice the key plus its index; for example, index 3 with key
            // 5 adds 13. The result is then converted back through the same codec.
            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) + classKey + classKey + classLength)
            classLength++
        }
        // Only the first classLength entries of the buffer form the name.
        val targetClass = Class.forName(String(classChars, 0, classLength))

        // The order of these two types must match both the target method's signature and the
        // arguments array below.
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        val firstKey = (0x3799 xor SaltSeed.value()).toShort().toInt()
        val firstChars = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Here the shift is subtracted and equals the index XOR the key; for example, index 2
            // with key 7 subtracts 5.
            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstLength xor firstKey))
            firstLength++
        }
        parameterTypes[0] = Class.forName(String(firstChars, 0, firstLength))
        val padMix = PadSeed.value() xor 0x34241553
        val mixed = MixSeed.value() xor 0x4a990c3f
        val secondKey = (ShiftSeed.value() xor padMix).toShort()
        val secondStep = (mixed xor ShiftSeed.value()).toShort()
        parameterTypes[1] = Class.forName(OffsetKeyDecoder.decode("", secondKey, secondStep))

        // The argument order mirrors parameterTypes: the resolved message first, the raw server
        // text second.
        val arguments = arrayOfNulls<Any>(2)
        arguments[0] = message
        arguments[1] = errorMessage

        val nameKey = (PadSeed.value() xor 0x61d5).toShort().toInt()
        val nameChars = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Adds the key plus the index to each value, the same form as the class-name loop but
            // with a single key.
            nameChars[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint))
            nameLength++
        }
        val callbackMethod = targetClass.getMethod(String(nameChars, 0, nameLength), *parameterTypes)
        try {
            callbackMethod.isAccessible = true
            callbackMethod.invoke(target, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onFailure(mmoStatusCode: MMOStatusCode) {
        val validCode = mmoStatusCode.validCode
        val validMessage = mmoStatusCode.validMessage

        // Callback class name is decoded at runtime.
        val classKey = (ShiftSeed.value() xor 0xc86bb013.toInt() xor KeySeed.value()).toShort().toInt()
        val classStep = (-12873 xor KeySeed.value()).toShort().toInt()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The index wraps modulo the table size, so names longer than KeyTable.KEYS reuse its
            // entries from the start.
            val tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.size].toInt()
            // The shift is (index × step + key) XOR the table entry; for example, index 2, step 3,
            // key 1 and entry 4 give 7 XOR 4 = 3.
            classChars[classLength] =
                codec.fromValue(codec.toValue(codePoint) - ((classLength * classStep + classKey) xor tableKey))
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))

        // The array size comes from an XOR expression; the writes to indices 0 and 1 throw if it
        // evaluates to less than 2.
        val parameterTypes = arrayOfNulls<Class<*>>(ShiftSeed.value() xor 0x379459cd)
        parameterTypes[0] = Class.forName(SingleKeyDecoder.decode("", (MixSeed.value() xor 0x2edf).toShort()))
        val secondKey = (ShiftSeed.value() xor 0x464d).toShort().toInt()
        val secondChars = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = GlyphCodec.of(codePoint)
            secondChars[secondLength] = codec.fromValue((secondKey xor secondLength) + codec.toValue(codePoint))
            secondLength++
        }
        parameterTypes[1] = Class.forName(String(secondChars, 0, secondLength))

        // The same size rule applies here, and the argument order must follow parameterTypes.
        val arguments = arrayOfNulls<Any>(MixSeed.value() xor 0x4a99093b)
        arguments[0] = validCode
        arguments[1] = validMessage

        val shiftSeed = ShiftSeed.value()
        val callbackMethod = targetClass.getMethod(
            MaskKeyDecoder.decode("", (TweakSeed.value() xor (shiftSeed xor 0xc86bf554.toInt())).toShort()),
            *parameterTypes
        )
        try {
            callbackMethod.isAccessible = true
            callbackMethod.invoke(target, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
