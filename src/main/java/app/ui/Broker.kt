/*
 * Builds String-to-String request maps and hands them to a host ActionDispatcher through
 * reflection, choosing the builder from a numeric code in dispatch. Most builders derive their
 * keys, and some values, at run time with unmask or the cipher decoders, feeding them values from
 * the seed objects, and some read a value from ProfileStore through a reflected getter. Five of
 * them end in dispatchToHost, which resolves a host method by decoded class and method names and
 * calls it with the map, a wrapping callback and a mode flag. sendWithHeaders and sendTracked
 * instead call a three-argument host method with a decoded path, an empty map and an agreement
 * callback. sendTracked is reached only through the companion's stored instance, so setInstance
 * must run before forwardTracked.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * host is the receiver of every reflected host call made by this class.
 */
class Broker internal constructor(private val host: ActionDispatcher) {
    /**
     * Only codes 1 to 5 do anything; any other code returns silently without calling g. The flag z
     * is read only for code 2, where it picks between two different host methods.
     */
    fun dispatch(i: Int, s: String?, z: Boolean, g: ApiCallback) {
        when (i) {
            1 -> sendSimple(s, g)
            2 -> routeByFlag(z, s, g)
            3 -> sendDeviceInfo(s, g)
            4 -> sendWithFallback(s, g)
            5 -> sendLegacy(s, g)
        }
    }

    private fun sendSimple(s: String?, g: ApiCallback) {
        val key = AmberCipher.decode(
            "",
            (ProcessSeed.get() xor 0x25f7).toShort(),
            (ProcessSeed.get() xor 0x5239).toShort()
        )
        // A null s gives a one-entry map. A non-null s keeps the key but pairs it with a different
        // decoded value and adds a second entry that carries s itself.
        val payload = if (s == null) {
            hashMapOf(
                key to BirchCipher.decode(
                    "",
                    (SecondarySeed.get() xor PrimarySeed.get() xor 0xc86bfd1f.toInt()).toShort()
                )
            )
        } else {
            val value = CedarCipher.decode("", (LayoutSeed.get() xor 0x10c).toShort())
            // toShort keeps only the low 16 bits and toInt sign-extends them, so if those bits are
            // 0x8000 the seed becomes -32768 rather than 32768.
            val nameSeed = (PrimarySeed.get() xor 0x66e1).toShort().toInt()
            val nameOffset = (PrimarySeed.get() xor 0x4909).toShort().toInt()
            hashMapOf(
                key to value,
                unmask("") { index, code -> code - (nameSeed + index) - nameOffset } to s
            )
        }
        dispatchToHost(payload, g, 1)
    }

    private fun routeByFlag(z: Boolean, s: String?, g: ApiCallback) {
        // The true branch passes s into a callback instead of into the map; the false branch puts
        // s, or a fallback month value, into the map.
        if (z) sendWithHeaders(s, g) else sendPlain(s, g)
    }

    private fun sendPlain(s: String?, g: ApiCallback) {
        val classSeed = (LocaleSeed.get() xor 0x3f8d).toShort().toInt()
        val classStep = (LocaleSeed.get() xor 0x3cf).toShort().toInt()
        // Each code point is reduced by (index * classStep) xor classSeed; with classStep 3 and
        // classSeed 5, index 2 subtracts 6 xor 5 = 3.
        val cls = Class.forName(unmask("") { index, code -> code - ((index * classStep) xor classSeed) })
        val nameSeed = (ClockSeed.get() xor ProcessSeed.get() xor 0xcbdbb3b4.toInt()).toShort().toInt()
        val nameOffset = (ClockSeed.get() xor 0xffff8e60.toInt()).toShort().toInt()
        val getter = cls.getMethod(unmask("") { index, code -> code + nameSeed + index - nameOffset })
        // The cast needs the getter to return a non-null String; a null or any other type makes
        // the cast throw before anything is sent.
        val merchantValue = readProperty(getter) as String
        val first = DuneCipher.decode(
            "",
            (ThreadSeed.get() xor 0x2617).toShort(),
            (ThreadSeed.get() xor 0x7838).toShort()
        ) to merchantValue
        // When s is null, resolveSource falls back to the first option from
        // DateUtils.buildMonthOptions(2).
        val devId = EmberCipher.decode("", (ProcessSeed.get() xor 0x35ba).toShort()) + resolveSource(s, 2)
        val payload = hashMapOf(
            first,
            FernCipher.decode(
                "",
                (ThreadSeed.get() xor 0xf37).toShort(),
                (ThreadSeed.get() xor 0x2fec).toShort()
            ) to devId
        )
        // Mode 0 is used here and in sendDeviceInfo; the other three map builders pass 1.
        dispatchToHost(payload, g, 0)
    }

    private fun sendWithFallback(s: String?, g: ApiCallback) {
        val valueSeed = (BuildSeed.get() xor PrimarySeed.get() xor 0xc86bbf43.toInt()).toShort().toInt()
        val valueStep = (BuildSeed.get() xor 0xffffab61.toInt()).toShort().toInt()
        // shiftAt cycles through KeyTable.SHIFTS, so the mask repeats with the table's length.
        val storedValue = unmask("") { index, code -> code - (shiftAt(index) xor (index * valueStep + valueSeed)) }
        val keySeed = (SecondarySeed.get() xor 0xcb3cb54e.toInt() xor ThreadSeed.get()).toShort().toInt()
        val storedKey = unmask("") { index, code -> code - (shiftAt(index) xor (keySeed + index)) }
        val profileSeed = (BuildSeed.get() xor LayoutSeed.get() xor 0x647f85b3).toShort().toInt()
        val profileKey = unmask("") { index, code -> code + (profileSeed xor index) }
        // Both branches share profileKey and storedKey but read the profile value through
        // different class and getter names; a non-null s adds a third entry.
        val payload = if (s == null) {
            val cls = Class.forName(
                GroveCipher.decode(
                    "",
                    (ClockSeed.get() xor PrimarySeed.get() xor 0xc86b8037.toInt()).toShort()
                )
            )
            val getter = cls.getMethod(HarborCipher.decode("", (BuildSeed.get() xor 0xffff9dea.toInt()).toShort()))
            hashMapOf(
                profileKey to readProperty(getter) as String,
                storedKey to storedValue
            )
        } else {
            // PrimarySeed xor PrimarySeed cancels to 0, so this seed is always the constant's low
            // 16 bits, 0x21b2, whatever the seed's state.
            val cls = Class.forName(
                IvoryCipher.decode(
                    "",
                    (PrimarySeed.get() xor PrimarySeed.get() xor 0x379421b2).toShort()
                )
            )
            val nameSeed = (LocaleSeed.get() xor 0x87c1ddb3.toInt() xor BuildSeed.get()).toShort().toInt()
            // nameSeed is added twice, so with nameSeed 4 every code point at index 1 gains 9.
            val getter = cls.getMethod(unmask("") { index, code -> code + nameSeed + nameSeed + index })
            val profileValue = readProperty(getter) as String
            val extraSeed = (ClockSeed.get() xor 0xffffee7b.toInt()).toShort().toInt()
            hashMapOf(
                profileKey to profileValue,
                storedKey to storedValue,
                unmask("") { index, code -> code - (index xor extraSeed) } to s
            )
        }
        dispatchToHost(payload, g, 1)
    }

    private fun sendLegacy(s: String?, g: ApiCallback) {
        val valueSeed = (PrimarySeed.get() xor BuildSeed.get() xor 0x5a6599a7).toShort().toInt()
        val valueOffset = (PrimarySeed.get() xor ThreadSeed.get() xor 0x4a993977).toShort().toInt()
        val storedValue = unmask("") { index, code -> code + valueSeed + index + valueOffset }
        val storedKey = JadeCipher.decode(
            "",
            (SecondarySeed.get() xor 0xffffb4a8.toInt()).toShort(),
            (SecondarySeed.get() xor 0xffffface.toInt()).toShort()
        )
        val keySeed = (BuildSeed.get() xor 0xffff91e9.toInt()).toShort().toInt()
        val keyStep = (BuildSeed.get() xor 0xffffd346.toInt()).toShort().toInt()
        val profileKey = unmask("") { index, code -> code - ((index * keyStep) xor keySeed) }
        // This has the same shape as sendWithFallback, but different decoders and transforms
        // produce the stored pair, the keys and the class and getter names.
        val payload = if (s == null) {
            // The two ThreadSeed reads cancel, leaving 0x310b (12555) as classSeed.
            val classSeed = (ThreadSeed.get() xor ThreadSeed.get() xor 0x4a99310b).toShort().toInt()
            val classOffset = (ThreadSeed.get() xor 0x704d).toShort().toInt()
            val cls = Class.forName(unmask("") { index, code -> classSeed + index + code - classOffset })
            val nameSeed = (ThreadSeed.get() xor 0x346e).toShort().toInt()
            val nameStep = (ThreadSeed.get() xor 0x1bbb).toShort().toInt()
            val getter = cls.getMethod(unmask("") { index, code -> code + ((index * nameStep) xor nameSeed) })
            hashMapOf(
                profileKey to readProperty(getter) as String,
                storedKey to storedValue
            )
        } else {
            val cls = Class.forName(EmberCipher.decode("", (ClockSeed.get() xor 0xffff9f67.toInt()).toShort()))
            val getter = cls.getMethod(
                FernCipher.decode(
                    "",
                    (LayoutSeed.get() xor 0x9b8070b3.toInt() xor PrimarySeed.get()).toShort(),
                    (PrimarySeed.get() xor 0x191d).toShort()
                )
            )
            val profileValue = readProperty(getter) as String
            val extraSeed = (LayoutSeed.get() xor 0x3fa).toShort().toInt()
            hashMapOf(
                profileKey to profileValue,
                storedKey to storedValue,
                unmask("") { index, code -> code - (shiftAt(index) xor (extraSeed + index)) } to s
            )
        }
        dispatchToHost(payload, g, 1)
    }

    private fun sendDeviceInfo(s: String?, g: ApiCallback) {
        val cls = Class.forName(
            KelpCipher.decode(
                "",
                (ProcessSeed.get() xor SecondarySeed.get() xor 0xcb3cf5f3.toInt()).toShort()
            )
        )
        val getter = cls.getMethod(
            LarchCipher.decode("", (ProcessSeed.get() xor LocaleSeed.get() xor 0x783e501c).toShort())
        )
        val profileValue = readProperty(getter) as String
        val first = GroveCipher.decode("", (ClockSeed.get() xor 0xffffc26f.toInt()).toShort()) to profileValue
        val prefixSeed = (LayoutSeed.get() xor 0x30f6).toShort().toInt()
        // prefixSeed is added three times; with prefixSeed 2, the code point at index 0 gains 6.
        val prefix = unmask("") { index, code -> code + prefixSeed + prefixSeed + prefixSeed + index }
        // The detail value is the decoded prefix followed by s, or by the first option of
        // DateUtils.buildMonthOptions(3) when s is null.
        val detail = StringBuilder().append(prefix).append(resolveSource(s, 3)).toString()
        val keySeed = (ProcessSeed.get() xor 0x5746).toShort().toInt()
        val payload = hashMapOf(
            first,
            unmask("") { index, code -> code - (keySeed + keySeed + keySeed + index) } to detail
        )
        dispatchToHost(payload, g, 0)
    }

    private fun dispatchToHost(payload: HashMap<String, String>, g: ApiCallback, intentMode: Int) {
        val ctx = host
        val data = payload
        // The caller's g is not handed to the host directly; PointHistoryCallback wraps it with a
        // PointHistoryType instance.
        val callback = PointHistoryCallback(g, PointHistoryType())
        val cls = Class.forName(
            MapleCipher.decode(
                "",
                (PrimarySeed.get() xor SecondarySeed.get() xor 0xcb3ccfac.toInt()).toShort(),
                (PrimarySeed.get() xor 0x1515).toShort()
            )
        )
        // The two PrimarySeed reads cancel in the first argument, which is always 0x73c9.
        val mapType = Class.forName(
            NectarCipher.decode(
                "",
                (PrimarySeed.get() xor 0x379473c9 xor PrimarySeed.get()).toShort(),
                (PrimarySeed.get() xor 0x36a9).toShort()
            )
        )
        val callbackType = Class.forName(
            DuneCipher.decode(
                "",
                (ProcessSeed.get() xor 0x1c4a).toShort(),
                (ProcessSeed.get() xor PrimarySeed.get() xor 0x379435b3).toShort()
            )
        )
        val nameSeed = (ProcessSeed.get() xor 0x1e0b).toShort().toInt()
        // getMethod needs an exact public signature match: the decoded map and callback types
        // followed by a primitive int. If no method matches, NoSuchMethodException escapes
        // unwrapped, and so does ClassNotFoundException from the lookups above.
        val fn = cls.getMethod(
            unmask("") { index, code -> code - (nameSeed + index) },
            mapType,
            callbackType,
            Int::class.javaPrimitiveType
        )
        fn.isAccessible = true
        try {
            // Unwrapping InvocationTargetException lets callers see the exception the host method
            // itself threw, not the reflection wrapper.
            fn.invoke(ctx, data, callback, intentMode)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * The result is s if it is non-null, otherwise the value of the first month option, otherwise
     * an empty string. first() throws if buildMonthOptions returns an empty list.
     */
    private fun resolveSource(s: String?, i: Int): String = s ?: DateUtils.buildMonthOptions(i).first().value ?: ""

    private fun sendWithHeaders(s: String?, g: ApiCallback) {
        val ctx = host
        val data = HashMap<String, String>()
        // The callback receives this Broker and the original s, so s goes to the callback, not
        // into the request map, which stays empty.
        val callback = AgreementStatusCallback(this, g, s, AgreementStatusToken())
        val path = AmberCipher.decode(
            "",
            (LocaleSeed.get() xor 0x5ebd).toShort(),
            (LocaleSeed.get() xor ProcessSeed.get() xor 0x3424769b).toShort()
        )
        val cls = Class.forName(BirchCipher.decode("", (LayoutSeed.get() xor 0x5828).toShort()))
        val firstSeed = (ThreadSeed.get() xor BuildSeed.get() xor 0x5a65e55d).toShort().toInt()
        val firstType = Class.forName(
            unmask("") { index, code -> code + ((firstSeed + firstSeed + index) xor shiftAt(index)) }
        )
        val secondSeed = (ClockSeed.get() xor ProcessSeed.get() xor 0xcbdbf856.toInt()).toShort().toInt()
        // ClockSeed xor ClockSeed cancels, so secondOffset is always 0x002d, that is 45.
        val secondOffset = (ClockSeed.get() xor ClockSeed.get() xor 0x05e4002d).toShort().toInt()
        val secondType = Class.forName(unmask("") { index, code -> code - (secondSeed + index) - secondOffset })
        // The first argument's PrimarySeed reads cancel, leaving 0x1e18.
        val thirdType = Class.forName(
            OnyxCipher.decode(
                "",
                (PrimarySeed.get() xor PrimarySeed.get() xor 0x37941e18).toShort(),
                (PrimarySeed.get() xor 0x77cb).toShort()
            )
        )
        val nameSeed = (SecondarySeed.get() xor PrimarySeed.get() xor 0xc86bc67f.toInt()).toShort().toInt()
        val nameOffset = (SecondarySeed.get() xor 0xffffad1e.toInt()).toShort().toInt()
        val fn = cls.getMethod(
            unmask("") { index, code -> code - (nameSeed + index) + nameOffset },
            firstType,
            secondType,
            thirdType
        )
        fn.isAccessible = true
        try {
            fn.invoke(ctx, path, data, callback)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * This shares sendWithHeaders' three-argument call shape but wraps g in AgreementCallback and
     * carries no s.
     */
    private fun sendTracked(g: ApiCallback) {
        val ctx = host
        val data = HashMap<String, String>()
        val callback = AgreementCallback(g, FpcAgreementResponseToken())
        val pathSeed = (LocaleSeed.get() xor 0x59f9).toShort().toInt()
        val path = unmask("") { index, code -> code + (pathSeed xor index) }
        val cls = Class.forName(
            GroveCipher.decode("", (SecondarySeed.get() xor ClockSeed.get() xor 0x05e4255d).toShort())
        )
        val firstSeed = (ProcessSeed.get() xor BuildSeed.get() xor 0x5a659e33).toShort().toInt()
        val firstType = Class.forName(unmask("") { index, code -> code + firstSeed + firstSeed + firstSeed + index })
        val secondType = Class.forName(
            IvoryCipher.decode("", (LayoutSeed.get() xor SecondarySeed.get() xor 0xcb3cc8b9.toInt()).toShort())
        )
        val thirdSeed = (ProcessSeed.get() xor 0x644a).toShort().toInt()
        val thirdType = Class.forName(unmask("") { index, code -> code + thirdSeed + thirdSeed + index })
        val fn = cls.getMethod(
            PineCipher.decode("", (ProcessSeed.get() xor LayoutSeed.get() xor 0x9b802f57.toInt()).toShort()),
            firstType,
            secondType,
            thirdType
        )
        fn.isAccessible = true
        try {
            fn.invoke(ctx, path, data, callback)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {
        /**
         * This holds one shared Broker; it is null until setInstance runs and again after
         * clearInstance.
         */
        internal var instance: Broker? = null

        private val label: String

        init {
            val seed = (SecondarySeed.get() xor 0xffffd0d2.toInt()).toShort().toInt()
            val offset = (PrimarySeed.get() xor 0xc86bfcc2.toInt() xor SecondarySeed.get()).toShort().toInt()
            // The label is computed once, when the companion is first initialised.
            label = unmask("") { index, code -> code - (seed + index) + offset }
        }

        fun getInstance(): Broker? = instance

        /**
         * The !! throws NullPointerException if setInstance has not run or clearInstance has since
         * cleared the field.
         */
        fun forwardTracked(g: ApiCallback) = getInstance()!!.sendTracked(g)

        /**
         * Unlike forwardTracked, this uses the Broker it is given, not the stored instance.
         */
        fun forwardPlain(g: Broker, s: String?, g2: ApiCallback) = g.sendPlain(s, g2)

        fun setInstance(g: Broker) {
            instance = g
        }

        // Decodes a masked literal one code point at a time; the transform maps (index, code) to the plain code.
        private fun unmask(encoded: String, transform: (Int, Int) -> Int): String {
            // The buffer is sized in UTF-16 units, which is at least the number of code points, so
            // surrogate pairs leave unused slots; the String constructor below keeps only the
            // first index entries.
            val out = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // GlyphCodec.of is chosen per code point, and the transform works on the codec's
                // value, not on the raw code point.
                out[index] = codec.fromValue(transform(index, codec.toValue(codePoint)))
                index++
            }
            return String(out, 0, index)
        }

        private fun shiftAt(index: Int): Int {
            val shifts = KeyTable.SHIFTS
            // The index wraps modulo the table size; with a table of 8 entries, index 10 reads
            // entry 2.
            return shifts[index % shifts.size].toInt()
        }

        // Calls a no-argument getter on the profile store, rethrowing what the getter itself threw.
        private fun readProperty(getter: Method): Any? {
            // Accessibility is forced before each call, so the same Method can be passed in
            // repeatedly.
            getter.isAccessible = true
            try {
                return getter.invoke(ProfileStore)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

    /**
     * Any Broker calling this clears the shared field, even if another Broker was the one stored.
     */
    fun clearInstance() { instance = null }
}
