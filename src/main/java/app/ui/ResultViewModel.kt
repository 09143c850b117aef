/*
 * Loads data by making a single service request through reflection. A map with one key/value
 * parameter is built first. A static method then yields a provider, a method on that provider
 * yields the service, and a request method on the service is called with the map, a callback and
 * an int. Most class names, method names and parameter strings are rebuilt at runtime by loops
 * that shift each code point through CharMapper, and the rest come from decoder objects. Observers
 * read the outcome through result.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException
import app.ui.RandomSource3 as MaskSource
import app.ui.RandomSource as SeedSource
import app.ui.NativeSeedHolder as TweakSource

class ResultViewModel : BaseMembershipViewModel() {

    /**
     * Writable holder kept internal so code in this module can post results, while outside
     * observers only see result.
     */
    internal val mutableResult = MutableLiveData<MenuItems>()

    /**
     * A read-only view of the same object as mutableResult, so observers cannot set values through
     * it.
     */
    val result: LiveData<MenuItems> = mutableResult

    fun reloadData() {
        // Holds the single request parameter, which becomes the first argument passed to the
        // request method.
        val params = HashMap<String, String>()

        // The request parameter name and value are encoded and decoded at runtime.
        val keyMask = SeedSource.value() xor 0xfa1bec3e.toInt()
        val keyOffset = MaskSource.value() xor 0x37942e83
        // toShort().toInt() keeps only the low 16 bits, sign-extended, so each derived shift stays
        // within -32768..32767; for example, 0x18001 becomes -32767.
        val keyShift = (keyMask xor OffsetSource.value()).toShort().toInt()
        val keyBias = (keyOffset xor OffsetSource.value()).toShort().toInt()
        // Sized to the input's UTF-16 length, which is never smaller than its code point count, so
        // every decoded code point has a slot.
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val charMapper = CharMapper.forCodePoint(codePoint)
            // Each code is lowered by keyShift plus its index and then by keyBias; with keyShift 3
            // and keyBias 1, code 100 at index 2 becomes 94.
            keyCodes[keyLength] = charMapper.fromCode(charMapper.toCode(codePoint) - (keyShift + keyLength) - keyBias)
            keyLength++
        }
        // Only the first keyLength slots are used, because a surrogate pair occupies two chars but
        // yields one code point.
        val key = String(keyCodes, 0, keyLength)

        val valueMask = SeedSource.value() xor 0xfa1bc481.toInt()
        val valueShift = (BiasSource.value() xor valueMask).toShort().toInt()
        val valueBias = (BiasSource.value() xor 0x7dea).toShort().toInt()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val charMapper = CharMapper.forCodePoint(codePoint)
            // Unlike the key, the value is shifted upward: the shift, the index and the bias are
            // all added to each code.
            valueCodes[valueLength] = charMapper.fromCode(valueShift + valueLength + charMapper.toCode(codePoint) + valueBias)
            valueLength++
        }
        params[key] = String(valueCodes, 0, valueLength)

        // The service is looked up and called through reflection with encoded class and method names.
        val classMask = TweakSource.value() xor 0xcb3cddec.toInt()
        val classOffset = NoiseSource.value() xor 0x4a992388
        val classShift = (BiasSource.value() xor classMask).toShort().toInt()
        val classBias = (BiasSource.value() xor classOffset).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val charMapper = CharMapper.forCodePoint(codePoint)
            classCodes[classLength] = charMapper.fromCode(charMapper.toCode(codePoint) - (classShift + classLength) + classBias)
            classLength++
        }
        // Class.forName throws ClassNotFoundException if no class has the rebuilt name, and
        // nothing in this method catches it.
        val providerClass = Class.forName(String(classCodes, 0, classLength))

        val methodMask = NoiseSource.value() xor 0x4a990950
        val methodShift = (MaskSource.value() xor methodMask).toShort().toInt()
        val methodStep = (MaskSource.value() xor 0x1284).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val charMapper = CharMapper.forCodePoint(codePoint)
            // The offset is the index times methodStep, XOR-ed with methodShift; with a step of 2
            // and a shift of 1, index 3 subtracts 7.
            methodCodes[methodLength] = charMapper.fromCode(charMapper.toCode(codePoint) - ((methodLength * methodStep) xor methodShift))
            methodLength++
        }
        // getDeclaredMethod finds a no-argument method declared on that class itself, including
        // non-public ones, which is why isAccessible is set before the call.
        val providerMethod = providerClass.getDeclaredMethod(String(methodCodes, 0, methodLength))
        val provider = (try {
            providerMethod.isAccessible = true
            // Invoking with a null receiver works only for a static method; the object it returns
            // becomes the provider.
            providerMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception that the called method
            // itself threw.
            throw e.cause!!
        }) as ServiceLocator?

        val locatorClass = Class.forName(
            LetterDecoder.decode(
                "",
                (0xffffbdb7.toInt() xor TweakSource.value()).toShort(),
                (TweakSource.value() xor 0xffffe279.toInt()).toShort()
            )
        )
        // Unlike getDeclaredMethod, getMethod searches public methods, including inherited ones.
        val serviceGetter = locatorClass.getMethod(
            GlyphDecoder.decode(
                "",
                (SpinSource.value() xor 0xffff97d1.toInt()).toShort(),
                (SpinSource.value() xor 0xffff84f3.toInt()).toShort()
            )
        )
        val service = (try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ApiService?

        val responseMapper = StringListResponseType()
        // The callback receives this view model and the mapper that describes the expected
        // response type.
        val callback: ResponseCallback = BasicValueListCallback(this, responseMapper)
        val serviceClass = Class.forName(SymbolDecoder.decode("", (MaskSource.value() xor 0x7736).toShort()))
        // The order of these types must match arguments, because getMethod matches parameter types
        // exactly by position.
        val parameterTypes = arrayOfNulls<Class<*>>(3)

        val typeBias = (SpinSource.value() xor 0xffffba0d.toInt()).toShort().toInt()
        val typeStep = (SpinSource.value() xor 0xfffff2ff.toInt()).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val charMapper = CharMapper.forCodePoint(codePoint)
            val shifts = KeyTable.shifts
            // Shifts cycle through KeyTable.shifts by index; with four entries, index 5 uses
            // shifts[1].
            val shift = shifts[typeLength % shifts.size].toInt()
            val mix = typeLength * typeStep + typeBias
            // Each code is lowered by the table shift XOR-ed with index * typeStep + typeBias.
            typeCodes[typeLength] = charMapper.fromCode(charMapper.toCode(codePoint) - (shift xor mix))
            typeLength++
        }
        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
        parameterTypes[1] = Class.forName(TokenDecoder.decode("", (BiasSource.value() xor 0x4621).toShort()))
        // The primitive int type makes getMethod match an int parameter rather than Integer;
        // invoke unboxes the 0 in arguments.
        parameterTypes[2] = Int::class.javaPrimitiveType
        val arguments = arrayOf<Any?>(params, callback, 0)

        val requestShift = (DriftSource.value() xor 0x4cfe).toShort().toInt()
        val requestCodes = IntArray("".length)
        val requestReader = CodePointReader("")
        var requestLength = 0
        while (requestReader.hasNext()) {
            val codePoint = requestReader.next()
            val charMapper = CharMapper.forCodePoint(codePoint)
            // Adds requestShift XOR the index to each code; with a requestShift of 4, index 1 adds
            // 5.
            requestCodes[requestLength] = charMapper.fromCode((requestShift xor requestLength) + charMapper.toCode(codePoint))
            requestLength++
        }
        val requestMethod = serviceClass.getMethod(String(requestCodes, 0, requestLength), *parameterTypes)
        try {
            requestMethod.isAccessible = true
            // The value returned by invoke is discarded, so any response can arrive only through
            // callback.
            requestMethod.invoke(service, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
