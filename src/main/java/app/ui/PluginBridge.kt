/*
 * Handles two CallbackSink callbacks through one lazily created shared instance. onFirstResult
 * checks an input string right away and reports two booleans to a BooleanStateListener.
 * onSecondResult builds a four-entry form from the input, an optional client value and two
 * AppPrefs values. It then loads a service class, a dispatcher class and a post method by
 * reflection and calls that method with the form, a VoidResultCallback around the listener, and
 * the int 1. Every key and class or method name is produced at runtime by a character-shifting
 * loop or a decoder helper. Each one is seeded from a random-source helper that is mixed with
 * constants and cut to 16 bits.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

/**
 * The constructor is internal. Callers elsewhere go through getInstance(), which keeps one shared
 * instance.
 */
class PluginBridge internal constructor() : CallbackSink {
    companion object {
        /**
         * Stays null until the first getInstance() call, then holds that instance for every later
         * call.
         */
        private var instance: PluginBridge? = null

        /**
         * Computed once when the companion initializes. toShort() keeps only the low 16 bits of
         * the seed XOR result, so for example 0x12345 becomes 0x2345 before it reaches decodeText.
         */
        private val keyValue: String = LayoutBindings2.decodeText("", (SeedGenerator.intSeed() xor (0x31b11196 xor 0x31b13064)).toShort())

        private val valueKey: String = run {
            val mask = (856349711.inv() and 0x33931905) or (865278213.inv() and 0x330adc0f)
            // The pattern (x.inv() and y) or (y.inv() and x) is x XOR y. For example, x = 6 and y
            // = 3 gives (1 and 3) or (4 and 6) = 1 or 4 = 5, which equals 6 xor 3.
            val mix = (10073442.inv() and mask) or (mask.inv() and 0x99b562)
            val seed = SplitMixRandom.nextInt()
            BindingFactory2.unscrambleText("", ((mix.inv() and seed) or (seed.inv() and mix)).toShort())
        }

        private val labelKey: String = run {
            val seed = SeedProvider.nextSeed()
            val mask = (0x2efce0d0 or 0xe5276354.toInt()) and (788324560.inv() or (-450403500).inv())
            val mix = (mask.inv() and seed) or (seed.inv() and mask)
            val salt = RandomSource.getSeedInt()
            // (a or b) and (a.inv() or b.inv()) is another form of a XOR b. The result is cut to
            // 16 bits and then sign-extended back to Int, so 0x8000 becomes -32768.
            val key = ((salt or mix) and (salt.inv() or mix.inv())).toShort().toInt()
            // The array is sized to the input length. Each input character yields exactly one
            // code, so count never passes the array size and String(codes, 0, count) uses every
            // filled slot.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.of(code)
                // (key and key) + (key or key) is 2 * key, so each character moves up by 2 * key
                // plus its index. For example, key 3, index 2 and value 100 give 100 + 6 + 2 =
                // 108.
                codes[count] = codec.fromValue((key and key) + (key or key) + count + codec.toValue(code))
                count++
            }
            String(codes, 0, count)
        }

        private val titleKey: String = run {
            val salt = RandomSource.getSeedInt()
            val mix = (98844722.inv() and salt) or (salt.inv() and 0x5e44032)
            val seed = RandomSource4.nextInt()
            val key = ((seed or mix) and (seed.inv() or mix.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.of(code)
                // Each character moves down by key XOR index. For example, key 6, index 1 and
                // value 100 give 6 xor 1 = 7, so the result is 93.
                codes[count] = codec.fromValue(codec.toValue(code) - ((key or count) and (key.inv() or count.inv())))
                count++
            }
            String(codes, 0, count)
        }

        /**
         * Creates the bridge on the first call, stores it in instance, and returns that same
         * object on every later call.
         */
        fun getInstance(): PluginBridge = instance ?: PluginBridge().also { instance = it }
    }

    override fun onFirstResult(str: String, listener: BooleanStateListener) {
        // Input shorter than the computed minimum length skips both checks. Both listener states
        // are reported false, in the same second-then-first order as the normal path.
        if (str.length < ((0x292f2396 or 0x292f2395) and (690955158.inv() or 690955157.inv()))) {
            listener.onSecondStateChanged(false)
            listener.onFirstStateChanged(false)
            return
        }
        // The two checks run separately on the whole string, so both flags can be true, both
        // false, or mixed.
        val isMatch = ViewHelper.matchesCodePattern(str)
        val isAllowed = InputValidator.isValid(str)
        listener.onSecondStateChanged(isMatch)
        listener.onFirstStateChanged(isAllowed)
    }

    /**
     * Only reaches the listener through the VoidResultCallback passed to the reflective post call.
     * Any exception from the reflected methods is rethrown to the caller of this method.
     */
    override fun onSecondResult(str: String, str2: String?, listener: MmoStatusListener) {
        // The four keys come from separate decodings. If two of them turn out equal, the later put
        // overwrites the earlier value, and the form has fewer than four entries.
        val formMap = HashMap<String, String>()

        val firstMask = MaskProvider.nextMask()
        val firstMix = 0x2eb8964c xor 0x192c864d
        val firstSeed = SeedGenerator.intSeed()
        val firstOffsetMix = ((-1686094151).inv() and firstSeed) or (firstSeed.inv() and 0x9b803eb9.toInt())
        val firstKey = (SeedGenerator.intSeed() xor ((firstMask or firstMix) and (firstMask.inv() or firstMix.inv()))).toShort().toInt()
        val firstOffsetSeed = SeedGenerator.intSeed()
        val firstOffset = ((firstOffsetSeed or firstOffsetMix) and (firstOffsetSeed.inv() or firstOffsetMix.inv())).toShort().toInt()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CharCursor("")
        var firstKeyCount = 0
        while (firstKeyCursor.hasNext()) {
            val code = firstKeyCursor.next()
            val codec = GlyphCodec.of(code)
            // Adds the key, the index and an offset to each character. For example, key 2, index
            // 1, value 100 and offset 3 give 106.
            firstKeyCodes[firstKeyCount] = codec.fromValue(firstKey + firstKeyCount + codec.toValue(code) + firstOffset)
            firstKeyCount++
        }
        val firstEntryKey = String(firstKeyCodes, 0, firstKeyCount)

        val valueMask = (0x291553f3 or 0xd6ea91fb.toInt()) and (689263603.inv() or (-689270277).inv())
        val valueSalt = RandomSource.getSeedInt()
        val valueMix = 0x18a9aa3e xor 0x1d4db10b
        val valueSeed = RandomSource4.nextInt()
        val valueShift = ((valueSeed or valueMask) and (valueSeed.inv() or valueMask.inv())).toShort().toInt()
        val valueOffset = (RandomSource4.nextInt() xor ((valueSalt or valueMix) and (valueSalt.inv() or valueMix.inv()))).toShort().toInt()
        val valueCodes = IntArray("".length)
        val valueCursor = CharCursor("")
        var valueCount = 0
        while (valueCursor.hasNext()) {
            val code = valueCursor.next()
            val codec = GlyphCodec.of(code)
            val shifted = codec.toValue(code) - (valueShift + valueCount)
            // (shifted and offset) + (shifted or offset) equals shifted + offset. For example,
            // value 100, valueShift 4 and index 1 give 95, and offset 2 then gives 97.
            valueCodes[valueCount] = codec.fromValue((shifted and valueOffset) + (shifted or valueOffset))
            valueCount++
        }
        formMap.put(firstEntryKey, String(valueCodes, 0, valueCount))

        // A null str2 falls back to the default value in AppPrefs storage, so this entry always
        // receives a value.
        val clientValue = str2 ?: AppPrefs.storage.defaultValue

        val secondMask = SplitMixRandom.nextInt() xor ((818653022.inv() and 0x7a52f395) or (2052256661.inv() and 0x30cba75e))
        val secondSeed = SeedProvider.nextSeed()
        val secondMix = (874789081.inv() and secondSeed) or (secondSeed.inv() and 0x342438d9)
        val secondKey = (SplitMixRandom.nextInt() xor secondMask).toShort().toInt()
        val secondStepSeed = SplitMixRandom.nextInt()
        val secondStep = ((secondMix.inv() and secondStepSeed) or (secondStepSeed.inv() and secondMix)).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondCount = 0
        while (secondCursor.hasNext()) {
            val code = secondCursor.next()
            val codec = GlyphCodec.of(code)
            val step = secondCount * secondStep
            // The step grows with the index (index * secondStep), and each character moves down by
            // secondKey XOR step. At index 0 the step is 0, so only secondKey applies.
            secondCodes[secondCount] = codec.fromValue(codec.toValue(code) - ((secondKey.inv() and step) or (step.inv() and secondKey)))
            secondCount++
        }
        formMap.put(String(secondCodes, 0, secondCount), clientValue)

        val storedValue = AppPrefs.storage.storedValue
        val thirdSeed = MaskProvider.nextMask()
        val thirdKeyMix = (932478934.inv() and thirdSeed) or (thirdSeed.inv() and 0x37947fd6)
        val thirdBase = 0x1868440c xor 0x66383ff
        val thirdOffsetMix = (504080119.inv() and thirdBase) or (thirdBase.inv() and 0x1e0ba6f7)
        val thirdKeySeed = KeyProvider.nextKey()
        val thirdOffsetSeed = KeyProvider.nextKey()
        // PairKeyDecoder takes two separate 16-bit parameters, each made by XORing a provider
        // value with a fixed mix.
        formMap.put(
            PairKeyDecoder.decode(
                "",
                ((thirdKeySeed or thirdKeyMix) and (thirdKeySeed.inv() or thirdKeyMix.inv())).toShort(),
                ((thirdOffsetMix.inv() and thirdOffsetSeed) or (thirdOffsetSeed.inv() and thirdOffsetMix)).toShort()
            ),
            storedValue
        )

        val fourthBase = (1943023664.inv() and 0x2d856be0) or (763718624.inv() and 0x73d03030)
        val fourthMix = (fourthBase or 0x5e556f6a) and (fourthBase.inv() or 1582657386.inv())
        val fourthSalt = SaltProvider.nextSalt()
        val fourthSeed = SplitMixRandom.nextInt()
        val fourthKey = ((fourthSeed or fourthMix) and (fourthSeed.inv() or fourthMix.inv())).toShort().toInt()
        val fourthStep = (SplitMixRandom.nextInt() xor (((-885197324).inv() and fourthSalt) or (fourthSalt.inv() and 0xcb3cf5f4.toInt()))).toShort().toInt()
        val fourthCodes = IntArray("".length)
        val fourthCursor = CharCursor("")
        var fourthCount = 0
        while (fourthCursor.hasNext()) {
            val code = fourthCursor.next()
            val codec = GlyphCodec.of(code)
            val value = codec.toValue(code)
            val step = fourthCount * fourthStep
            val mixed = (step or fourthKey) and (step.inv() or fourthKey.inv())
            // mixed is step XOR fourthKey, and the sum pattern adds it to the value. For example,
            // step 0 and key 5 move the first character up by 5.
            fourthCodes[fourthCount] = codec.fromValue((mixed and value) + (mixed or value))
            fourthCount++
        }
        // The input string passed to this callback goes into the form here, under the fourth key.
        formMap.put(String(fourthCodes, 0, fourthCount), str)

        // 通过反射取得服务与分发器，再提交表单
        val factoryBase = 0x26d62287 xor 0x2f92cf1f
        val factoryMix = (155489786.inv() and factoryBase) or (factoryBase.inv() and 0x94495fa)
        val factorySeed = SplitMixRandom.nextInt()
        val factoryKey = ((factoryMix.inv() and factorySeed) or (factorySeed.inv() and factoryMix)).toShort().toInt()
        val factoryCodes = IntArray("".length)
        val factoryCursor = CharCursor("")
        var factoryCount = 0
        while (factoryCursor.hasNext()) {
            val code = factoryCursor.next()
            val codec = GlyphCodec.of(code)
            // (key and index) + (key or index) is key + index. For example, key 4, index 2 and
            // value 110 give 104.
            factoryCodes[factoryCount] = codec.fromValue(codec.toValue(code) - ((factoryKey and factoryCount) + (factoryKey or factoryCount)))
            factoryCount++
        }
        // Class.forName throws ClassNotFoundException if the decoded name matches no loaded class,
        // and that ends this call before anything is posted.
        val serviceFactoryClass = Class.forName(String(factoryCodes, 0, factoryCount))
        val getterSeed = RandomSource4.nextInt()
        val getterBase = 0x6a290629 xor 0x304ce8e1
        val getterMix = (getterSeed or getterBase) and (getterSeed.inv() or getterBase.inv())
        val getterKey = (SeedGenerator.intSeed() xor ((0x3f7e54e5 or 0x3f7e1389) and (1065243877.inv() or 1065227145.inv()))).toShort()
        val getterSalt = SeedGenerator.intSeed()
        // getDeclaredMethod with no parameter types finds a zero-argument method declared on that
        // class itself. invoke(null) below needs it to be static.
        val getServiceMethod = serviceFactoryClass.getDeclaredMethod(
            DoubleKeyDecoder.decode("", getterKey, ((getterSalt or getterMix) and (getterSalt.inv() or getterMix.inv())).toShort())
        )
        val serviceResult: Any?
        try {
            // setAccessible lets a non-public method be invoked.
            getServiceMethod.setAccessible(true)
            serviceResult = getServiceMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so the caller sees the exception the invoked method
            // threw itself.
            throw e.cause!!
        }
        // The returned object must be a ServiceHolder, or this cast throws ClassCastException.
        val apiService = serviceResult as ServiceHolder

        val dispatcherMask = (0x95052 or 0x948bd) and (610386.inv() or 608445.inv())
        val dispatcherSeed = KeyProvider.nextKey()
        val dispatcherKey = ((dispatcherMask.inv() and dispatcherSeed) or (dispatcherSeed.inv() and dispatcherMask)).toShort().toInt()
        val dispatcherCodes = IntArray("".length)
        val dispatcherCursor = CharCursor("")
        var dispatcherCount = 0
        while (dispatcherCursor.hasNext()) {
            val code = dispatcherCursor.next()
            val codec = GlyphCodec.of(code)
            val value = codec.toValue(code)
            val shifts = KeyTable.shifts
            // The shift table is used cyclically. For example, with four shifts, index 5 uses
            // shifts[1], which is XORed with key + 5 and then subtracted.
            dispatcherCodes[dispatcherCount] = codec.fromValue(value - (shifts[dispatcherCount % shifts.size].toInt() xor (dispatcherKey + dispatcherCount)))
            dispatcherCount++
        }
        val dispatcherClass = Class.forName(String(dispatcherCodes, 0, dispatcherCount))
        val accessorKey = (SaltProvider.nextSalt() xor (0x266d351e xor 0xb6bbdbd xor 0xd2f96d28.toInt())).toShort().toInt()
        val accessorCodes = IntArray("".length)
        val accessorCursor = CharCursor("")
        var accessorCount = 0
        while (accessorCursor.hasNext()) {
            val code = accessorCursor.next()
            val codec = GlyphCodec.of(code)
            val value = codec.toValue(code)
            val mixed = (accessorKey or accessorCount) and (accessorKey.inv() or accessorCount.inv())
            accessorCodes[accessorCount] = codec.fromValue((mixed and value) + (mixed or value))
            accessorCount++
        }
        // getMethod looks only at public methods, including inherited ones. The zero-argument
        // method found here is invoked on apiService to get the dispatcher.
        val getDispatcherMethod = dispatcherClass.getMethod(String(accessorCodes, 0, accessorCount))
        val dispatcherResult: Any?
        try {
            getDispatcherMethod.setAccessible(true)
            dispatcherResult = getDispatcherMethod.invoke(apiService)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher

        // The callback gets the caller's listener and a BasicResponseTypeToken3, which gives it
        // the response type to parse.
        val callback: JsonResponseHandler = VoidResultCallback(listener, BasicResponseTypeToken3())

        val postBase = 0x4c18986 xor 0xfb3e32b3.toInt()
        val postSalt = RandomSource.getSeedInt()
        val postKey = ((postBase.inv() and postSalt) or (postSalt.inv() and postBase)).toShort().toInt()
        val postCodes = IntArray("".length)
        val postCursor = CharCursor("")
        var postCount = 0
        while (postCursor.hasNext()) {
            val code = postCursor.next()
            val codec = GlyphCodec.of(code)
            val value = codec.toValue(code)
            val doubled = (postKey and postKey) + (postKey or postKey)
            // doubled is 2 * postKey, and the sum pattern adds the index, so each character moves
            // down by 2 * postKey + index.
            postCodes[postCount] = codec.fromValue(value - ((doubled and postCount) + (doubled or postCount)))
            postCount++
        }
        val methodClass = Class.forName(String(postCodes, 0, postCount))
        val typeCountBase = 0x2f086a75 xor 0x7fa449ea
        // The array length is computed at runtime. Slots 0 and 1 get the map and callback types,
        // and the computed index below gets the int type.
        val parameterTypes = arrayOfNulls<Class<*>>((1353458588.inv() and typeCountBase) or (typeCountBase.inv() and 0x50ac239c))
        val mapTypeMask = (0x4e5147b9 or 0x3e60774d) and (1313949625.inv() or 1046509389.inv())
        val mapTypeMix = (1882277753.inv() and mapTypeMask) or (mapTypeMask.inv() and 0x70314779)
        val mapTypeSeed = SeedProvider.nextSeed()
        parameterTypes[0] = Class.forName(LayoutBindings2.decodeText("", ((mapTypeMix.inv() and mapTypeSeed) or (mapTypeSeed.inv() and mapTypeMix)).toShort()))
        val callbackTypeBase = 0x734a267f xor 0x734a6a95
        val callbackTypeSeed = MaskProvider.nextMask()
        val callbackTypeKey = ((callbackTypeBase.inv() and callbackTypeSeed) or (callbackTypeSeed.inv() and callbackTypeBase)).toShort().toInt()
        val callbackTypeCodes = IntArray("".length)
        val callbackTypeCursor = CharCursor("")
        var callbackTypeCount = 0
        while (callbackTypeCursor.hasNext()) {
            val code = callbackTypeCursor.next()
            val codec = GlyphCodec.of(code)
            // The amount subtracted is 2k + k + index = 3k + index. For example, k = 2 at index 1
            // subtracts 7.
            callbackTypeCodes[callbackTypeCount] = codec.fromValue(
                codec.toValue(code) - ((callbackTypeKey and callbackTypeKey) + (callbackTypeKey or callbackTypeKey) + callbackTypeKey + callbackTypeCount)
            )
            callbackTypeCount++
        }
        parameterTypes[1] = Class.forName(String(callbackTypeCodes, 0, callbackTypeCount))
        // Int::class.javaPrimitiveType is the primitive int, so the lookup only matches a
        // parameter declared as a primitive int, not as Integer.
        parameterTypes[(2021743837.inv() and 0x78815cdf) or (2021743839.inv() and 0x78815cdd)] = Int::class.javaPrimitiveType
        // The arguments line up with parameterTypes. The literal 1 is boxed to Integer, and
        // reflection unboxes it for the int parameter.
        val arguments = arrayOfNulls<Any>(0x6183b22 xor 0x6183b21)
        arguments[0] = formMap
        arguments[1] = callback
        val lastIndexMix = (1833486213.inv() and 0x6fd7b362) or (1876407138.inv() and 0x6d48c785)
        arguments[(lastIndexMix or 0x29f74e5) and (lastIndexMix.inv() or 44004581.inv())] = 1
        val postNameMask = (0x1b8af99e or 0x1b8ad700) and (462092702.inv() or 462083840.inv())
        val postNameSeed = SplitMixRandom.nextInt()
        // getMethod needs the decoded name and the exact parameter type list to match a public
        // method, or it throws NoSuchMethodException.
        val postMethod = methodClass.getMethod(
            SingleKeyDecoder.decode("", ((postNameMask.inv() and postNameSeed) or (postNameSeed.inv() and postNameMask)).toShort()),
            *parameterTypes
        )
        try {
            postMethod.setAccessible(true)
            // The method is invoked on the dispatcher obtained above, with the form map, the
            // callback and the int as spread arguments.
            postMethod.invoke(dispatcher, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
