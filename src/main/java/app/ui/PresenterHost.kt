/*
 * Serves as the password view for a presenter. On a password error, it forwards a parameter map to
 * a dispatcher found through reflection. The map holds a computed first entry and the error text.
 * The holder class, its static accessor, the getter that returns the dispatcher and the dispatch
 * method are all resolved by names computed at run time. Exceptions thrown inside reflected calls
 * are rethrown as their cause.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.util.HashMap

class PresenterHost(internal val presenter: NotifyCallback) : PasswordView {
    init {
        // This runs during construction, so the presenter receives this view before the
        // constructor returns.
        presenter.setPresenter(this)
    }
    override fun showPasswordError(s: String?) {
        val params = HashMap<String, String>()
        val firstKey: String = BindingFactory2.unscrambleText("", ((0x33ea554b xor 0x33ea0590) xor SeedGenerator.intSeed()).toShort())
        // Decode the obfuscated value for the first entry
        val valueSeed = RandomSource3.nextInt3() xor 0xc86bda63.toInt()
        val valueKey = (valueSeed xor RandomSource4.nextInt()).toShort().toInt()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueIndex = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            valueCodes[valueIndex] = codec.encode(valueKey + valueKey + valueIndex + decoded)
            valueIndex++
        }
        params.put(firstKey, String(valueCodes, 0, valueIndex))
        // A null error text is sent as an empty string; the entry is not left out.
        val text = s ?: ""
        val textSeed = MersenneTwister.nextInt() xor 0x783e0c12
        params.put(BindingFactory6.decryptText("", (SeedGenerator.intSeed() xor textSeed).toShort()), text)
        val holderClass = Class.forName(ViewBinders3.decodeText("", (RandomSource4.nextInt() xor (0x3bd140e9 xor 0xc42ec938.toInt())).toShort(), ((0x152563ba xor 0x798b768e xor 0x9351c09a.toInt()) xor RandomSource4.nextInt()).toShort()))
        val noTypes = emptyArray<Class<*>>()
        val noArgs = emptyArray<Any?>()
        // Decode the obfuscated accessor name
        val accessorKey = (LcgRandom.nextInt() xor ((0x5922d8be xor 0x6d28631c) xor 0xcbf50e9d.toInt())).toShort().toInt()
        val accessorCodes = IntArray("".length)
        val accessorReader = CodePointReader("")
        var accessorIndex = 0
        while (accessorReader.hasNext()) {
            val codePoint = accessorReader.next()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Unlike the value loop above, the key is added only once per character, plus the
            // position.
            accessorCodes[accessorIndex] = codec.encode(accessorKey + accessorIndex + decoded)
            accessorIndex++
        }
        // getDeclaredMethod also finds non-public methods. Because it is invoked with a null
        // receiver, the accessor must be static.
        val accessor = holderClass.getDeclaredMethod(String(accessorCodes, 0, accessorIndex), *noTypes)
        val holderResult: Any? = try {
            accessor.isAccessible = true
            accessor.invoke(null, *noArgs)
        } catch (e: InvocationTargetException) {
            // Unwrapping the cause lets callers see the original exception rather than
            // InvocationTargetException.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the accessor returns anything but a ServiceHolder.
        val holder = holderResult as ServiceHolder
        val holderType = Class.forName(ClassNameDecoder.decode("", ((0x597368a5 xor 0x556df61a xor 0x0c1ee648) xor SeedGenerator.intSeed()).toShort()))
        val getterTypes = emptyArray<Class<*>>()
        val getterArgs = emptyArray<Any?>()
        // Decode the obfuscated getter name
        val getterKey = (WeylRandom.nextInt() xor ((0x200b7a8f xor 0x27a5fa14) xor 0xf85138c2.toInt())).toShort().toInt()
        val getterShift = (WeylRandom.nextInt() xor ((0x27010f7f xor 0x70b6c27d) xor 0xa8481fe1.toInt())).toShort().toInt()
        val getterCodes = IntArray("".length)
        val getterReader = CodePointReader("")
        var getterIndex = 0
        while (getterReader.hasNext()) {
            val codePoint = getterReader.next()
            val codec = CharCodec.of(codePoint)
            // Two values are subtracted here: the key plus the position, and then a separate
            // shift.
            getterCodes[getterIndex] = codec.encode(codec.decode(codePoint) - (getterKey + getterIndex) - getterShift)
            getterIndex++
        }
        // getMethod finds only public methods, including inherited ones, unlike the
        // declared-method lookup above.
        val getter = holderType.getMethod(String(getterCodes, 0, getterIndex), *getterTypes)
        val dispatcherResult: Any? = try {
            getter.isAccessible = true
            getter.invoke(holder, *getterArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher
        // The callback is built around this view and is passed to the dispatcher as the second
        // argument.
        val callback = NotifyDetailCallback(this)
        val dispatcherClass = Class.forName(ReflectNameDecoder.decode("", (XorShiftRandom.nextInt() xor ((0x1812cdec xor 0x758b6091) xor 0x6d998302)).toShort(), (XorShiftRandom.nextInt() xor ((0x3c0974d4 xor 0x4e319b8d) xor 0x7238e072)).toShort()))
        // The slot order must match args: the map's type, the callback's type, then the int slot.
        val paramTypes = arrayOfNulls<Class<*>>((0x12e4109f xor 0x67eb0a89) xor 0x750f1a15)
        // Decode the obfuscated name of the first parameter type
        val typeKey = ((0x24fdcb66 xor 0x24fdc667) xor XorShiftRandom.nextInt()).toShort().toInt()
        val typeShift = (XorShiftRandom.nextInt() xor ((0x2a50b8b9 xor 0x4e079027) xor 0x645709f1)).toShort().toInt()
        val typeCodes = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = CharCodec.of(codePoint)
            typeCodes[typeIndex] = codec.encode(codec.decode(codePoint) - (typeKey + typeIndex) + typeShift)
            typeIndex++
        }
        paramTypes[0] = Class.forName(String(typeCodes, 0, typeIndex))
        paramTypes[1] = Class.forName(TypeNameDecoder.decode("", (WeylRandom.nextInt() xor (0x77c61c00 xor 0x8839a42d.toInt())).toShort(), (WeylRandom.nextInt() xor ((0x659a8faa xor 0x6ee27bb3) xor 0xf4870a68.toInt())).toShort()))
        // Integer.TYPE is the primitive int. It matches the boxed 1 in the same args slot, which
        // reflection unboxes.
        paramTypes[0x13942e59 xor 0x13942e5b] = Integer.TYPE
        val args = arrayOfNulls<Any?>((0x11a03394 xor 0x23bab131) xor 0x321a82a6)
        args[0] = params
        args[1] = callback
        args[(0x10f432de xor 0x33d09b0a) xor 0x2324a9d6] = 1
        // The lookup needs the exact parameter types. A mismatch with the declared signature
        // throws NoSuchMethodException.
        val dispatch = dispatcherClass.getMethod(BindingFactory8.decryptString("", ((0xaf93942 xor 0xf506a67b.toInt()) xor WeylRandom.nextInt()).toShort(), (WeylRandom.nextInt() xor (0x46514a0 xor 0xfb9a8ea3.toInt())).toShort()), *paramTypes)
        try {
            dispatch.isAccessible = true
            dispatch.invoke(dispatcher, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
