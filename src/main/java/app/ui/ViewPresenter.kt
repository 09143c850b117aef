/*
 * Turns each result string into a request. On construction the presenter registers itself with the
 * lottery view. Each onResult shows progress and builds a two-entry parameter map from decoded
 * keys and the incoming string. It then reaches a dispatcher through two reflective getters: a
 * static one on a provider class and an instance one on the returned ServiceHolder. The send
 * method is found by decoded name and exact parameter types, then invoked with the map, a callback
 * that holds this presenter, and the int 1.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

class ViewPresenter(val view: LotteryContract.View3) : ResultListener {

    /**
     * The view is bound to this presenter at construction, so the pairing already exists before
     * onResult can run.
     */
    init {
        view.setPresenter(this)
    }

    override fun onResult(s: String) {
        view.setProgressVisible(true)

        val firstKey = TextCipher.decode(
            "",
            (FrameSeed.value() xor (0x540dc04b xor 0x7b5988c9 xor 0xd0abeaf8.toInt())).toShort()
        )

        // valueStep reads TickSeed twice. If TickSeed.value() returns the same number both times,
        // the seed cancels out and the step is just valueMask.
        val valueSeed = TickSeed.value()
        val valueMask = 0x1520a2ef xor 0x5fb9edf4
        val valueBase = ((0x7a0f9bd0 xor 0x7a0fb581) xor TickSeed.value()).toShort()
        val valueStep = (TickSeed.value() xor (valueSeed xor valueMask)).toShort()
        // Each output array is sized to the source's char count. That is always enough, because
        // every code point takes at least one char; the length counter records how much of the
        // array is used.
        val firstValueCodes = IntArray("".length)
        val firstValueCursor = CodePointCursor("")
        var firstValueLength = 0
        while (firstValueCursor.hasNext()) {
            val codePoint = firstValueCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.read(codePoint)
            // KEYS is indexed modulo its size, so the keys repeat once the source is longer than
            // the table.
            val tableKey = CipherTable.KEYS[firstValueLength % CipherTable.KEYS.size]
            // Each code point is shifted by 2*valueBase at position 0, and by valueStep more at
            // each later position.
            val shift = valueBase + valueBase + firstValueLength * valueStep
            firstValueCodes[firstValueLength] = codec.write((tableKey.toInt() xor shift) + value)
            firstValueLength++
        }
        val firstValue = String(firstValueCodes, 0, firstValueLength)

        val secondKeyBase = (UnitSeed.value() xor (0x3c04d83f xor 0xc3fb6fc9.toInt())).toShort()
        val secondKeyCodes = IntArray("".length)
        val secondKeyCursor = CodePointCursor("")
        var secondKeyLength = 0
        while (secondKeyCursor.hasNext()) {
            val codePoint = secondKeyCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.read(codePoint)
            // Each value is offset by the base plus its position, so the third code point gets
            // secondKeyBase + 2.
            secondKeyCodes[secondKeyLength] = codec.write(secondKeyBase + secondKeyLength + value)
            secondKeyLength++
        }
        val secondKey = String(secondKeyCodes, 0, secondKeyLength)

        // If both decoded keys came out equal, the second entry would replace the first, leaving a
        // single entry.
        val params = hashMapOf(firstKey to firstValue, secondKey to s)

        // The dispatcher is obtained through reflection on a static provider method
        val providerClass = Class.forName(
            NameCipher.decode("", ((0x24008c60 xor 0x2400c6c4) xor TickSeed.value()).toShort())
        )
        val providerKey = 0x2ff74739 xor 0x535ab7ee xor 0x7caddf6b
        val providerStep = UnitSeed.value() xor (0x50c92415 xor 0x0aaca072)
        // getDeclaredMethod also finds non-public methods declared on that exact class, which is
        // why the method is made accessible before it is invoked.
        val providerGetter = providerClass.getDeclaredMethod(
            LabelCipher.decode(
                "",
                (providerKey xor CrossSeed.value()).toShort(),
                (providerStep xor CrossSeed.value()).toShort()
            )
        )
        val provider = (try {
            providerGetter.isAccessible = true
            // The receiver is null because the getter is called as a static method.
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // This rethrows the getter's own exception instead of the reflection wrapper. The !!
            // throws NullPointerException when the wrapper has no cause.
            throw e.cause!!
        }) as ServiceHolder

        val providerSeed = UnitSeed.value()
        val dispatcherSource = Class.forName(
            KeyCipher.decode(
                "",
                ((0x72cfb1b4 xor 0x744e8081 xor 0xf97eb1ae.toInt()) xor providerSeed).toShort(),
                (UnitSeed.value() xor (0x21531cc0 xor 0xdeacaf13.toInt())).toShort()
            )
        )
        val dispatcherKey = 0x194c3349 xor 0x194c63ef
        val dispatcherStep = 0x3aafa308 xor 0x3aaf8228
        // getMethod only matches public methods, including inherited ones.
        val dispatcherGetter = dispatcherSource.getMethod(
            WordCipher.decode(
                "",
                (TickSeed.value() xor dispatcherKey).toShort(),
                (TickSeed.value() xor dispatcherStep).toShort()
            )
        )
        val client = (try {
            dispatcherGetter.isAccessible = true
            dispatcherGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ActionDispatcher

        val response = LotteryInfoResponseType()
        // The callback carries this presenter and a fresh LotteryInfoResponseType to wherever the
        // reply is handled. The cast matches the send method's callback parameter.
        val callback = LotteryCallback2(this, response) as JsonResponseHandler

        val targetBase = (ShiftSeed.value() xor (0x60ff0ce9 xor 0x588292f8 xor 0xc78249bc.toInt())).toShort()
        val targetStep = (ShiftSeed.value() xor (0x1bfce96a xor 0xe4031c70.toInt())).toShort()
        val targetCodes = IntArray("".length)
        val targetCursor = CodePointCursor("")
        var targetLength = 0
        while (targetCursor.hasNext()) {
            val codePoint = targetCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.read(codePoint)
            // Each value has (position*targetStep) xor targetBase subtracted from it. At position
            // 0 that is targetBase, and at position 1 it is targetStep xor targetBase.
            targetCodes[targetLength] = codec.write(value - ((targetLength * targetStep) xor targetBase.toInt()))
            targetLength++
        }
        // The send method is looked up on this class rather than on client's own runtime class.
        // For invoke to succeed, client must be an instance of this class.
        val targetClass = Class.forName(String(targetCodes, 0, targetLength))

        val mapTypeBase = (SignSeed.value() xor (0x64243a50 xor 0x642469fa)).toShort()
        val mapTypeOffset = (SignSeed.value() xor (0x10900548 xor 0x37db35df xor 0x274b0f02)).toShort()
        val mapTypeCodes = IntArray("".length)
        val mapTypeCursor = CodePointCursor("")
        var mapTypeLength = 0
        while (mapTypeCursor.hasNext()) {
            val codePoint = mapTypeCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.read(codePoint)
            // Here the shift is base + position − offset, so position 0 moves each value by
            // mapTypeBase − mapTypeOffset.
            mapTypeCodes[mapTypeLength] = codec.write(mapTypeBase + mapTypeLength + value - mapTypeOffset)
            mapTypeLength++
        }
        val mapType = Class.forName(String(mapTypeCodes, 0, mapTypeLength))

        val callbackTypeBase = (ShiftSeed.value() xor (0x0e24dd77 xor 0xf1db7d57.toInt())).toShort()
        val callbackTypeStep = (ShiftSeed.value() xor (0xd0fbfef xor 0xf2f05554.toInt())).toShort()
        val callbackTypeCodes = IntArray("".length)
        val callbackTypeCursor = CodePointCursor("")
        var callbackTypeLength = 0
        while (callbackTypeCursor.hasNext()) {
            val codePoint = callbackTypeCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val value = codec.read(codePoint)
            // Unlike the target-class loop, this shift is added to the value rather than
            // subtracted.
            val shift = callbackTypeBase.toInt() xor (callbackTypeLength * callbackTypeStep)
            callbackTypeCodes[callbackTypeLength] = codec.write(shift + value)
            callbackTypeLength++
        }
        val callbackType = Class.forName(String(callbackTypeCodes, 0, callbackTypeLength))

        // getMethod needs these exact types in this order, including primitive int rather than
        // Integer.
        val parameterTypes = arrayOf<Class<*>?>(mapType, callbackType, Int::class.javaPrimitiveType)

        val sendBase = ((0x42f4922c xor 0xbd0b69a8.toInt()) xor ShiftSeed.value()).toShort()
        val sendCodes = IntArray("".length)
        val sendCursor = CodePointCursor("")
        var sendLength = 0
        while (sendCursor.hasNext()) {
            val codePoint = sendCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each value has sendBase + position subtracted from it.
            sendCodes[sendLength] = codec.write(codec.read(codePoint) - (sendBase + sendLength))
            sendLength++
        }
        val sendMethod = targetClass.getMethod(String(sendCodes, 0, sendLength), *parameterTypes)
        try {
            sendMethod.isAccessible = true
            // The Int argument 1 is boxed for invoke and unboxed again to fit the primitive int
            // parameter.
            sendMethod.invoke(client, params, callback, 1)
        } catch (e: InvocationTargetException) {
            // As above, the send method's own exception is thrown instead of the reflection
            // wrapper.
            throw e.cause!!
        }
    }
}
