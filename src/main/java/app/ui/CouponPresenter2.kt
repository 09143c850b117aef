/*
 * Turns a value change from the view into a request to a remote service. It shows the loading
 * state first. It then fills a string map with fixed entries and the two incoming values, and
 * finds a provider, the service it supplies and a request method, all by reflection. Map keys,
 * fixed values and every reflected class and method name are decoded at run time, either by codec
 * objects or by per-character loops keyed with seed values. A MemberLoginCallback that shares a
 * fresh MMOUserResponseType receives the reply. Errors raised inside reflected calls reach the
 * caller as the original exception, not wrapped.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import app.ui.NativeSeedHolder as BaseSeed
import app.ui.MersenneTwister as ShiftSeed

class CouponPresenter2(val view: MessageView) : ValueChangeListener {

    /**
     * Registering in init means the view can call back into this presenter as soon as construction
     * returns.
     */
    init {
        view.setPresenter(this)
    }


    override fun onValueChanged(
        primaryValue: String,
        secondaryValue: String
    ) {
        // Loading is shown before any decoding or reflection starts.
        view.showLoading()
        val params = HashMap<String, String>()

        val nameMaskSeed = MaskSeed.value()
        val nameShiftSeed = ShiftSeed.value()
        // Both sides of the xor are Int; only the low 16 bits survive the Short conversion.
        val nameShift = (nameShiftSeed xor (nameMaskSeed xor 0x9b8020d7.toInt())).toShort()
        val nameChars = IntArray("".length)
        val nameIterator = CodePointIterator("")
        var nameLength = 0
        // Each code point is turned into an offset within its character range by its CharMapper,
        // shifted by a position-dependent key, and mapped back. For example, at position 5 with a
        // four-entry table, the key is (2 * nameShift + 5) xor KEYS[1].
        while (nameIterator.hasNext()) {
            val codePoint = nameIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            val table = CipherTable.KEYS
            val mixed = (2 * nameShift + nameLength) xor table[nameLength % table.size].toInt()
            nameChars[nameLength] = mapper.fromOffset(mixed + offset)
            nameLength++
        }
        // Only the first nameLength slots are filled, so the String is cut to that count.
        val name = String(nameChars, 0, nameLength)

        val valueOffsetSeed = OffsetSeed.value()
        val valueStepSeed = StepSeed.value()
        val valueMask = valueStepSeed xor 0x4a9926dc
        // SaltSeed is read again for the mask on the next line, so the shift and the mask each
        // combine their own reads.
        val valueShift = (SaltSeed.value() xor (valueOffsetSeed xor 0x3794792d)).toShort()
        val valueSaltSeed = SaltSeed.value()
        params[name] = StringCodec.decode("", valueShift, (valueMask xor valueSaltSeed).toShort())

        val firstMaskSeed = MaskSeed.value()
        val secondMaskSeed = MaskSeed.value()
        // The primary value is stored under a key decoded from two separate MaskSeed reads.
        params[TextCodec.decode("", (firstMaskSeed xor 0x5a08).toShort(), (secondMaskSeed xor 0x6579).toShort())] =
            primaryValue

        val wordShift = ShiftSeed.value() xor 0x783e0bd5
        val wordStepSeed = StepSeed.value()
        // The secondary value goes in unchanged, under a key built from ShiftSeed and two StepSeed
        // reads.
        params[WordCodec.decode("", (wordStepSeed xor wordShift).toShort(), (StepSeed.value() xor 0x2cfd).toShort())] =
            secondaryValue

        val tokenShift = (BaseSeed.value() xor 0xffffb60e.toInt()).toShort()
        val tokenBaseSeed = BaseSeed.value()
        val tokenName = TokenCodec.decode("", tokenShift, (-75 xor tokenBaseSeed).toShort())
        val firstOffsetSeed = OffsetSeed.value()
        val secondOffsetSeed = OffsetSeed.value()
        // The token entry's key and value are both decoded, so neither comes from the caller.
        params[tokenName] =
            SymbolCodec.decode("", (firstOffsetSeed xor 0x13a7).toShort(), (secondOffsetSeed xor 0x295d).toShort())

        // Resolve the service provider, then the service, through reflection
        val providerShiftBase = BaseSeed.value() xor 0xcb3ccb2c.toInt()
        val providerStepBase = SaltSeed.value() xor 0x3424070b
        val providerShift = (ShiftSeed.value() xor providerShiftBase).toShort()
        // providerStep scales the position. At position 3 the key is (3 * providerStep) xor
        // providerShift, so repeated characters decode differently.
        val providerStep = (ShiftSeed.value() xor providerStepBase).toShort()
        val providerClassChars = IntArray("".length)
        val providerClassIterator = CodePointIterator("")
        var providerClassLength = 0
        while (providerClassIterator.hasNext()) {
            val codePoint = providerClassIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            val mixed = (providerClassLength * providerStep) xor providerShift.toInt()
            providerClassChars[providerClassLength] = mapper.fromOffset(mixed + offset)
            providerClassLength++
        }
        // Class.forName throws ClassNotFoundException if the decoded name matches no class.
        val providerClass = Class.forName(String(providerClassChars, 0, providerClassLength))

        val getterShift = (PadSeed.value() xor 0xffffa36b.toInt()).toShort()
        val getterChars = IntArray("".length)
        val getterIterator = CodePointIterator("")
        var getterLength = 0
        while (getterIterator.hasNext()) {
            val codePoint = getterIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            // This loop subtracts its key instead of adding it. The key grows by one per position,
            // starting from getterShift.
            getterChars[getterLength] = mapper.fromOffset(offset - (getterShift + getterLength))
            getterLength++
        }
        // getDeclaredMethod looks only at methods declared on providerClass itself, taking no
        // parameters.
        val providerGetter = providerClass.getDeclaredMethod(String(getterChars, 0, getterLength))
        val providerResult = try {
            providerGetter.isAccessible = true
            // Invoking with a null receiver means the provider getter is expected to be static.
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // The exception thrown inside the reflected method is rethrown as it is, so callers
            // see the same type as a direct call would throw.
            throw e.cause!!
        }
        // A result of another type fails here with ClassCastException.
        val provider = providerResult as ServiceProvider?

        val serviceClassShift = (StepSeed.value() xor 0x283e).toShort()
        val serviceClassStep = (StepSeed.value() xor 0x1fe3).toShort()
        val serviceClassChars = IntArray("".length)
        val serviceClassIterator = CodePointIterator("")
        var serviceClassLength = 0
        while (serviceClassIterator.hasNext()) {
            val codePoint = serviceClassIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            val table = CipherTable.KEYS
            // The key is position times step plus shift, xored with a table entry and subtracted
            // from the offset. At position 2 it is KEYS[2 % size] xor (2 * step + shift).
            val mixed = serviceClassLength * serviceClassStep + serviceClassShift
            serviceClassChars[serviceClassLength] =
                mapper.fromOffset(offset - (table[serviceClassLength % table.size].toInt() xor mixed))
            serviceClassLength++
        }
        val serviceClass = Class.forName(String(serviceClassChars, 0, serviceClassLength))

        val serviceGetterShift = (BaseSeed.value() xor 0xffffcd4b.toInt()).toShort()
        val serviceGetterChars = IntArray("".length)
        val serviceGetterIterator = CodePointIterator("")
        var serviceGetterLength = 0
        while (serviceGetterIterator.hasNext()) {
            val codePoint = serviceGetterIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            val table = CipherTable.KEYS
            val mixed = serviceGetterShift + serviceGetterLength
            serviceGetterChars[serviceGetterLength] =
                mapper.fromOffset(offset - (table[serviceGetterLength % table.size].toInt() xor mixed))
            serviceGetterLength++
        }
        // getMethod, unlike the getDeclaredMethod call above, finds only public methods, including
        // inherited ones.
        val serviceGetter = serviceClass.getMethod(String(serviceGetterChars, 0, serviceGetterLength))
        val serviceResult = try {
            serviceGetter.isAccessible = true
            // The service getter is called on the provider instance obtained above.
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val service = serviceResult as ApiService?

        val state = MMOUserResponseType()
        // The callback is built before the request so it can be passed as an argument. It keeps
        // primaryValue, this presenter and the shared state object.
        val callback: JsonResponseHandler = MemberLoginCallback(primaryValue, this, state)

        // Send the parameters to the service with the callback
        val requestClassShift = (StepSeed.value() xor 0x4797).toShort()
        val requestClassChars = IntArray("".length)
        val requestClassIterator = CodePointIterator("")
        var requestClassLength = 0
        while (requestClassIterator.hasNext()) {
            val codePoint = requestClassIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            // Each character's key is requestClassShift xor its position.
            val mixed = requestClassShift.toInt() xor requestClassLength
            requestClassChars[requestClassLength] = mapper.fromOffset(mixed + offset)
            requestClassLength++
        }
        val requestClass = Class.forName(String(requestClassChars, 0, requestClassLength))
        // The request method is matched by exact signature: two reflected parameter classes
        // followed by a primitive int.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val firstTypeSeed = MixSeed.value()
        parameterTypes[0] = Class.forName(NameCodec.decode("", (firstTypeSeed xor 0xfffff5d8.toInt()).toShort()))
        parameterTypes[1] = Class.forName(TypeCodec.decode("", (ShiftSeed.value() xor 0x465c).toShort()))
        parameterTypes[2] = Int::class.javaPrimitiveType
        // The argument order must match parameterTypes. The literal 1 is boxed here and unboxed by
        // reflection to fill the int parameter.
        val arguments = arrayOf<Any?>(params, callback, 1)
        val requestNameSeed = BaseSeed.value()
        val requestMethod = requestClass.getMethod(
            LabelCodec.decode("", (requestNameSeed xor 0xffffe9b9.toInt()).toShort()),
            *parameterTypes
        )
        try {
            requestMethod.isAccessible = true
            // The request is invoked on the service instance. Its reply arrives through the
            // callback, not through a return value.
            requestMethod.invoke(service, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
