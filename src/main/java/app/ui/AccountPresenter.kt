/*
 * AccountPresenter implements Reporter by turning log calls into requests sent through an
 * ActionDispatcher. logError and logEvent build a HashMap from decoded keys and fixed values plus
 * the caller's text. They then call a static no-argument method found by reflection to get a
 * ServiceHolder, call a getter on it to get the dispatcher, and invoke a three-argument send
 * method with the map, a callback wrapping this presenter and a fresh token, and the integer 1.
 * logWarning and logScreen instead go through SingletonHolder's shared instance. Every decoder key
 * is an XOR of seed getters and constants, so the names found depend on what those seeds return at
 * call time.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

class AccountPresenter(val view: PointsView) : Reporter {

    init {
        // The view property is already assigned when this init block runs, so the view receives a
        // presenter that is ready to use, once per instance.
        view.setPresenter(this)
    }

    override fun logError(message: String) {
        // An empty message returns before showLoading, so it shows no loading state and sends no
        // request.
        if (message.length == 0) {
            return
        }
        // Loading is shown before any reflective lookup, and this method itself never clears it if
        // a lookup throws.
        view.showLoading()
        val request: MutableMap<String, Any> = HashMap<String, Any>()
        val labelMask = ShuffleSeed.get() xor 0xfa1bd852.toInt()
        // Only the low 16 bits of the XOR reach the decoder, so seed bits above bit 15 do not
        // change the key.
        val labelKey = (VaultSeed.get() xor labelMask).toShort()
        val firstKey = LabelDecoder.decode("", labelKey)
        val valueMask = 0x7663e3f xor 0x28b72b7c xor 0xd02ed414.toInt()
        // toShort().toInt() sign-extends the low 16 bits, so a low half of 0x8001 gives -32767
        // rather than 32769.
        val valueKey = (UnitSeed.get() xor valueMask).toShort().toInt()
        // The offset for code point i is -(3 * valueKey + i); with valueKey 2, indexes 0 and 1
        // shift by -6 and -7.
        request.put(firstKey, decodeEmbedded("") { index -> -(valueKey * 3 + index) })
        val messageMask = TextSeed.get() xor (0x6cd56b72 xor 0xa4be9f57.toInt())
        request.put(MessageDecoder.decode("", (FixedSeed.get() xor messageMask).toShort()), message)

        // The service holder, its dispatcher and the send call are all resolved reflectively.
        val holderMask = ThreadSeed.get() xor 0x4a995c67
        val holderKey = (VaultSeed.get() xor holderMask).toShort().toInt()
        val holderClass = Class.forName(decodeEmbedded("") { index -> -(holderKey xor index) })
        // These empty arrays serve both the parameterless lookups and the invocations below.
        val noTypes = arrayOfNulls<Class<*>>(0)
        val noArgs = arrayOfNulls<Any>(0)
        val accessorMask = 0x1966fa05 xor 0x1966b635
        val vaultSeed = VaultSeed.get()
        val accessorBase = (ThreadSeed.get() xor accessorMask).toShort().toInt()
        val accessorStep = (ThreadSeed.get() xor (vaultSeed xor 0x9b8003bb.toInt())).toShort().toInt()
        val accessor = holderClass.getDeclaredMethod(decodeEmbedded("") { index ->
            ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.size].toInt() xor (accessorBase * 2 + index * accessorStep)
        }, *noTypes)
        val holderResult = try {
            accessor.setAccessible(true)
            // Invoking with a null receiver only works when the accessor is static.
            accessor.invoke(null, *noArgs)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException lets callers see the exception thrown inside
            // the accessor.
            throw e.cause!!
        }
        // The nullable cast lets a null holder through, while a result of any other type throws
        // ClassCastException.
        val holder = holderResult as ServiceHolder?

        val dispatcherMask = (0x4cd126cf xor 0x2ea5d628) xor 0x9d8b34c8.toInt()
        val dispatcherKey = (ShuffleSeed.get() xor dispatcherMask).toShort().toInt()
        val dispatcherClass = Class.forName(decodeEmbedded("") { index -> dispatcherKey + index })
        val getterName = EntryDecoder.decode("", (FixedSeed.get() xor (0x737cd540 xor 0x8c8330dc.toInt())).toShort())
        // getMethod finds public methods only, including inherited ones, whereas getDeclaredMethod
        // above can find a private method but not an inherited one.
        val getter = dispatcherClass.getMethod(getterName, *noTypes)
        val dispatcherResult = try {
            getter.setAccessible(true)
            getter.invoke(holder, *noArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher?

        val token = BasicResponseVoidToken()
        // The callback holds this presenter and the token, which is how the send result reaches
        // back here.
        val callback = VoidRequestCallback2(this, token)
        val apiMaskFirst = (0x4164adb7 xor 0x467375a) xor 0xbafc7155.toInt()
        val apiMaskSecond = 0x37895500 xor 0xc876db40.toInt()
        val apiClass = Class.forName(
            SymbolDecoder.decode(
                "",
                (apiMaskFirst xor FixedSeed.get()).toShort(),
                (FixedSeed.get() xor apiMaskSecond).toShort()
            )
        )
        // getMethod needs an exact match on these three parameter types: the request type, the
        // callback type and the primitive int.
        val sendTypes = arrayOfNulls<Class<*>>(3)
        val requestTypeMask = 0x32423442 xor 0x3242493f
        val requestTypeShiftMask = 0x76782cfa xor 0x767825ea
        val requestTypeKey = (requestTypeMask xor UtilSeed.get()).toShort().toInt()
        val requestTypeShift = (requestTypeShiftMask xor UtilSeed.get()).toShort().toInt()
        sendTypes[0] = Class.forName(decodeEmbedded("") { index -> requestTypeKey + index + requestTypeShift })
        val callbackTypeMask = 0x79b79e78 xor 0x86482389.toInt()
        val callbackTypeKey = (FixedSeed.get() xor (0x650ffcdd xor 0x9af016ad.toInt())).toShort()
        sendTypes[1] = Class.forName(
            TypeDecoder.decode("", callbackTypeKey, (FixedSeed.get() xor callbackTypeMask).toShort())
        )
        // javaPrimitiveType is int.class, so a send method taking Integer would not match.
        sendTypes[2] = Int::class.javaPrimitiveType
        val sendArgs = arrayOfNulls<Any>(3)
        sendArgs[0] = request
        sendArgs[1] = callback
        // The boxed 1 is unboxed by Method.invoke to fit the int parameter.
        sendArgs[2] = 1
        val sendMask = 0x5ebe0f73 xor 0x5ebe34c4
        val sendBase = (sendMask xor UtilSeed.get()).toShort().toInt()
        val sendStep = (UtilSeed.get() xor (0xc0ef991 xor 0xc0ef865)).toShort().toInt()
        // The shift for index i is -((i * sendStep) xor sendBase); with sendStep 3 and sendBase 5,
        // index 1 gives -(3 xor 5) = -6.
        val send = apiClass.getMethod(decodeEmbedded("") { index -> -((index * sendStep) xor sendBase) }, *sendTypes)
        try {
            send.setAccessible(true)
            send.invoke(dispatcher, *sendArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun logWarning(message: String) {
        // Unlike the other three calls, logWarning shows no loading state and does not check for
        // an empty message.
        SingletonHolder.getSharedInstance().onFirstResult(message, DelegatingToggleListener(this))
    }

    override fun logScreen(screen: String) {
        view.showLoading()
        // The second argument is passed as null, and LoadingErrorCallback is given this presenter.
        SingletonHolder.getSharedInstance().onSecondResult(screen, null, LoadingErrorCallback(this))
    }

    override fun logEvent(name: String, params: String) {
        view.showLoading()
        val request: MutableMap<String, Any> = HashMap<String, Any>()
        val utilSeed = UtilSeed.get()
        val signSeed = SignSeed.get()
        val eventMask = (0x5dd47b7a xor 0x960f9b34.toInt()) xor signSeed
        val eventBase = (ShuffleSeed.get() xor (utilSeed xor 0x87c1c1af.toInt())).toShort().toInt()
        val eventStep = (ShuffleSeed.get() xor eventMask).toShort().toInt()
        // Each code point shifts by -((i * eventStep + eventBase) xor SHIFTS[i mod size]), so the
        // table repeats every SHIFTS.size code points.
        val eventKey = decodeEmbedded("") { index ->
            -((index * eventStep + eventBase) xor ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.size].toInt())
        }
        val eventValueMask = (0x5ebc42ce xor 0x537af83f) xor 0xf23937e8.toInt()
        request.put(eventKey, WordDecoder.decode("", (FixedSeed.get() xor eventValueMask).toShort()))
        val nameMask = 0x140c3e65 xor 0x445b230c
        // The caller's event name is stored under its own decoded key, next to the fixed event
        // entry.
        request.put(ParamDecoder.decode("", (SignSeed.get() xor (nameMask xor 0x50577db7)).toShort()), name)
        val fixedSeed = FixedSeed.get()
        // When both FixedSeed.get() calls return the same value they cancel, and the key depends
        // only on the constant.
        val paramsKey = (FixedSeed.get() xor (fixedSeed xor 0x34c37389)).toShort().toInt()
        request.put(decodeEmbedded("") { index -> -(paramsKey * 2 + index) }, params)

        // The service holder, its dispatcher and the send call are all resolved reflectively.
        val holderSignSeed = SignSeed.get()
        val holderKey = (TextSeed.get() xor (holderSignSeed xor 0x34243792)).toShort().toInt()
        val holderClass = Class.forName(decodeEmbedded("") { index -> holderKey * 3 + index })
        val noTypes = arrayOfNulls<Class<*>>(0)
        val noArgs = arrayOfNulls<Any>(0)
        val accessorMask = FixedSeed.get() xor (0x6128a928 xor 0xaa141148.toInt())
        val accessorKey = (VaultSeed.get() xor accessorMask).toShort().toInt()
        // The accessor is looked up with getDeclaredMethod, so it must be declared on holderClass
        // itself and may be private.
        val accessor = holderClass.getDeclaredMethod(decodeEmbedded("") { index -> -(accessorKey * 3 + index) }, *noTypes)
        val holderResult = try {
            accessor.setAccessible(true)
            accessor.invoke(null, *noArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val holder = holderResult as ServiceHolder?

        val dispatcherKey = (ThreadSeed.get() xor (0x68a60bf xor 0x68a0a6b)).toShort().toInt()
        val dispatcherClass = Class.forName(decodeEmbedded("") { index -> dispatcherKey * 2 + index })
        val getterMask = (0x405e00f3 xor 0x1e4bcfe7) xor 0xa1ea6557.toInt()
        // The getter name is decoded from UnitSeed here, whereas logError decodes it from
        // FixedSeed.
        val getter = dispatcherClass.getMethod(WrapperDecoder.decode("", (UnitSeed.get() xor getterMask).toShort()), *noTypes)
        val dispatcherResult = try {
            getter.setAccessible(true)
            getter.invoke(holder, *noArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher?

        val token = BasicResponseVoidToken()
        // logEvent uses ResultCallback5 where logError uses VoidRequestCallback2, but both take
        // the presenter and a new token.
        val callback = ResultCallback5(this, token)
        val apiMask = 0x5d926a46 xor 0xa26dcc4a.toInt()
        val apiKey = (ShuffleSeed.get() xor (0x4610bb96 xor 0xb9ef36f8.toInt())).toShort()
        val apiClass = Class.forName(KindDecoder.decode("", apiKey, (ShuffleSeed.get() xor apiMask).toShort()))
        val sendTypes = arrayOfNulls<Class<*>>(3)
        sendTypes[0] = Class.forName(
            TokenDecoder.decode("", (ShuffleSeed.get() xor (0x20d39d66 xor 0xdf2c0a59.toInt())).toShort())
        )
        val callbackTypeMask = (0x4a197594 xor 0x70e154ac) xor 0x3af833a0
        val callbackTypeKey = (callbackTypeMask xor TextSeed.get()).toShort().toInt()
        // Here the XOR with the table comes after adding the index, which is the reverse of the
        // order used for eventKey.
        sendTypes[1] = Class.forName(decodeEmbedded("") { index ->
            (callbackTypeKey * 2 + index) xor ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.size].toInt()
        })
        sendTypes[2] = Int::class.javaPrimitiveType
        val sendArgs = arrayOfNulls<Any>(3)
        sendArgs[0] = request
        sendArgs[1] = callback
        sendArgs[2] = 1
        val sendMask = 0x4b4776ed xor 0x4b473528
        val sendNameKey = (TextSeed.get() xor (0x75c1f589 xor 0x75c1c150)).toShort()
        // Both decoder keys come from TextSeed, each with its own mask.
        val send = apiClass.getMethod(
            SymbolDecoder.decode("", sendNameKey, (TextSeed.get() xor sendMask).toShort()),
            *sendTypes
        )
        try {
            send.setAccessible(true)
            send.invoke(dispatcher, *sendArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /** Decodes an embedded string, shifting each code point by the offset computed for its index. */
    private fun decodeEmbedded(encoded: String, offset: (Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // writes never overrun it.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The offset function receives the code point index, not the char index, so a
            // surrogate pair consumes a single index.
            codes[length] = codec.fromOffset(codec.toOffset(codePoint) + offset(length))
            length++
        }
        // Only the first length slots are used, which drops the spare slots left by surrogate
        // pairs.
        return String(codes, 0, length)
    }
}
