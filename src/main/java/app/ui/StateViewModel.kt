/*
 * Fetches task state with a single service request whose classes and methods are all reached
 * through reflection. load() puts the current session's token into a parameter map, gets a
 * provider from a static factory, and gets a RequestService from that provider. It then calls a
 * request method with the map, a MultiLoginActivityCallback wrapping this view model, and 0.
 * load() never writes state itself.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap

class StateViewModel : BaseMembershipViewModel() {

    /**
     * Internal so code in this module can post to it, while stateLive gives outside observers a
     * read-only view of the same object.
     */
    internal val state = MutableLiveData<TaskState>()
    val stateLive : LiveData<TaskState> = state

    fun load() {
        // Values are nullable, so a null session token is stored as a null entry rather than
        // skipped.
        val param = HashMap<String, String?>()
        val session = UserSessionHolder.session

        // Class and member names are stored encoded and resolved by reflection at runtime
        val sessionClassKey = (0x4012a9c7 xor 0xbfed03b0.toInt() xor MixKey.value()).toShort().toInt()
        // Sized by the source's UTF-16 length, which is never below its code point count, so every
        // decoded code point fits.
        val sessionClassChars = IntArray("".length)
        val sessionClassReader = CodePointReader("")
        var sessionClassLength = 0
        while (sessionClassReader.hasNext()) {
            val codePoint = sessionClassReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val table = DecodeKeys.TABLE
            // Subtracts the cycled table entry XORed with key plus index; with a four-entry table,
            // index 3 uses table[3] and index 4 wraps to table[0].
            sessionClassChars[sessionClassLength] = codec.fromValue(
                value - (table[sessionClassLength % table.size].toInt() xor (sessionClassKey + sessionClassLength))
            )
            sessionClassLength++
        }
        val sessionClass = Class.forName(String(sessionClassChars, 0, sessionClassLength))
        val sessionMethodKey = 0x6b1354aa xor 0x3bf710b9 xor 0xaf1b8d75.toInt()
        val sessionGetter: Method = sessionClass.getMethod(
            CipherText.decode("", (ShiftKey.value() xor sessionMethodKey).toShort())
        )
        // Reflective calls wrap whatever the target throws in InvocationTargetException, and
        // rethrowing the cause shows callers the original exception; every invoke below follows
        // this pattern.
        val sessionValue = try {
            sessionGetter.isAccessible = true
            sessionGetter.invoke(session)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val sessionToken = sessionValue as String?
        val paramKey = (SaltKey.value() xor ((668600166.inv() and 0x27da0f7d) or (668602237.inv() and 0x27da0766))).toShort()
        param[EncodedText.decode("", paramKey)] = sessionToken

        val providerClassKey = OffsetKey.value() xor (0x31ca3993 xor 0x7ae20bb9 xor 0x4b286374)
        val providerClass = Class.forName(HiddenText.decode("", providerClassKey.toShort()))
        val providerMethodKey = PadKey.value() xor (0x79c78216 xor 0x8638212c.toInt())
        // getDeclaredMethod, unlike getMethod, also finds non-public methods, which is why
        // isAccessible is set before invoking.
        val providerFactory: Method = providerClass.getDeclaredMethod(
            MaskedText.decode("", providerMethodKey.toShort())
        )
        val providerValue = try {
            providerFactory.isAccessible = true
            // A null receiver means the factory is called as a static method.
            providerFactory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val provider = providerValue as ServiceProvider?

        val serviceClassKey = (MaskKey.value() xor ((294344203.inv() and 0x118b5351) or (294343505.inv() and 0x118b560b))).toShort().toInt()
        val serviceClassChars = IntArray("".length)
        val serviceClassReader = CodePointReader("")
        var serviceClassLength = 0
        while (serviceClassReader.hasNext()) {
            val codePoint = serviceClassReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Adds twice the key plus the index; for example, key 5 at index 2 adds 12.
            serviceClassChars[serviceClassLength] = codec.fromValue(serviceClassKey + serviceClassKey + serviceClassLength + value)
            serviceClassLength++
        }
        val serviceClass = Class.forName(String(serviceClassChars, 0, serviceClassLength))
        val serviceMethodKey = (BlendKey.value() xor (0x2dcd66a1 xor 0x1b244b20 xor 0x36e97423)).toShort().toInt()
        val serviceMethodChars = IntArray("".length)
        val serviceMethodReader = CodePointReader("")
        var serviceMethodLength = 0
        while (serviceMethodReader.hasNext()) {
            val codePoint = serviceMethodReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Subtracts key XOR index; for example, key 6 at index 3 subtracts 5.
            serviceMethodChars[serviceMethodLength] = codec.fromValue(codec.toValue(codePoint) - (serviceMethodKey xor serviceMethodLength))
            serviceMethodLength++
        }
        val serviceGetter: Method = serviceClass.getMethod(String(serviceMethodChars, 0, serviceMethodLength))
        val serviceValue = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val service = serviceValue as RequestService?

        val jobCallback = StateFetcher()
        // Pairs this view model with a new StateFetcher, and the request below receives this
        // object as its second argument.
        val callback = MultiLoginActivityCallback(this, jobCallback)

        val requestBase = (MixKey.value() xor (((-1664381574).inv() and 0x63343434) or (1664365620.inv() and 0x9ccb8d7a.toInt()))).toShort().toInt()
        val requestStep = (MixKey.value() xor (0x1f85ea4e xor 0x17711ec3 xor 0xf70b4fdd.toInt())).toShort().toInt()
        val requestClassChars = IntArray("".length)
        val requestClassReader = CodePointReader("")
        var requestClassLength = 0
        while (requestClassReader.hasNext()) {
            val codePoint = requestClassReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val table = DecodeKeys.TABLE
            requestClassChars[requestClassLength] = codec.fromValue(
                ((requestBase + requestBase + requestClassLength * requestStep) xor table[requestClassLength % table.size].toInt()) + value
            )
            requestClassLength++
        }
        val requestClass = Class.forName(String(requestClassChars, 0, requestClassLength))

        val firstParamKey = (PadKey.value() xor (0x79070027 xor 0x86f8f21d.toInt())).toShort().toInt()
        val firstParamChars = IntArray("".length)
        val firstParamReader = CodePointReader("")
        var firstParamLength = 0
        while (firstParamReader.hasNext()) {
            val codePoint = firstParamReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            firstParamChars[firstParamLength] = codec.fromValue(firstParamKey + firstParamLength + value)
            firstParamLength++
        }
        val firstParamType = Class.forName(String(firstParamChars, 0, firstParamLength))
        val secondParamKey = (MixKey.value() xor (0x5b1a2c4e xor 0x741aa51 xor 0xa3a44133.toInt())).toShort()
        val secondParamType = Class.forName(ScrambledText.decode("", secondParamKey))
        // getMethod matches by name and exact parameter types, so order matters, and the primitive
        // class makes an int parameter match rather than Integer.
        val parameterTypes = arrayOf<Class<*>?>(firstParamType, secondParamType, Int::class.javaPrimitiveType)

        val requestMethodOffset = (SeedKey.value() xor (0x76f93d8e xor 0x76f92137)).toShort().toInt()
        val requestMethodShift = (SeedKey.value() xor (0x50ea5bee xor 0x344f0202 xor 0x64a5234d)).toShort().toInt()
        val requestMethodChars = IntArray("".length)
        val requestMethodReader = CodePointReader("")
        var requestMethodLength = 0
        while (requestMethodReader.hasNext()) {
            val codePoint = requestMethodReader.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // Subtracts offset plus index plus shift; for example, offset 4 and shift 1 at index 2
            // subtract 7.
            requestMethodChars[requestMethodLength] = codec.fromValue(value - (requestMethodOffset + requestMethodLength) - requestMethodShift)
            requestMethodLength++
        }
        val requestMethod: Method = requestClass.getMethod(String(requestMethodChars, 0, requestMethodLength), *parameterTypes)
        try {
            requestMethod.isAccessible = true
            // Arguments line up with parameterTypes: the map, the callback, and 0 for the
            // primitive int.
            requestMethod.invoke(service, param, callback, 0)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
