/*
 * Declares an empty sealed class, so Kotlin confines its subclasses to this module and package.
 */
package app.ui

import com.garvario.mymobione.network.ReturnCode
import java.lang.reflect.InvocationTargetException
import java.util.HashMap

/**
 * Has no fields, so each call rebuilds every name and object it uses.
 */
object CallBridge {

    /**
     * Returns nothing. Results reach callback only through the ReflectiveCallback handed to the
     * dispatcher, and any exception raised inside a reflected method propagates from here
     * unwrapped.
     */
    fun <T> dispatchWithCallback(
        payload: HashMap<String, String>,
        callback: DataCallback<T>
    ) {
        // Resolve the service holder through its static accessor.
        val holderKey = (ExtraKey.value() xor (0x57df3d62 xor 0x57df2084)).toShort().toInt()
        val holderCodes = IntArray("".length)
        val holderCursor = CharCursor("")
        var holderLength = 0
        // Each code point is decoded by its GlyphCodec, shifted by holderKey plus its position,
        // and re-encoded. For example, with holderKey 3, position 2 and decoded value 100, encode
        // receives 105.
        while (holderCursor.hasNext()) {
            val codePoint = holderCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            holderCodes[holderLength] = glyph.encode(holderKey + holderLength + glyph.decode(codePoint))
            holderLength++
        }
        // If the rebuilt text is not a loadable class name, Class.forName throws
        // ClassNotFoundException and the dispatch stops here.
        val holderClass = Class.forName(String(holderCodes, 0, holderLength))
        // getDeclaredMethod also finds non-public methods, but only those declared on holderClass
        // itself. The no-argument lookup requires an accessor without parameters.
        val holderMethod = holderClass.getDeclaredMethod(
            MethodNames.decode("", (ShortKey.value() xor (0x76b5d74c xor 0x894a6c10.toInt())).toShort())
        )
        val holderResult = try {
            holderMethod.isAccessible = true
            // A null receiver works only because the accessor is static, and setting isAccessible
            // first lets a non-public accessor be called.
            holderMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception instead of the reflection wrapper, so callers
            // see the original failure type.
            throw e.cause!!
        }
        // Throws ClassCastException if the accessor returns anything other than a ServiceHolder.
        val holder = holderResult as ServiceHolder

        // Ask the holder for the dispatcher instance.
        val dispatcherOffset = (ShortKey.value() xor (0x57df035a xor 0xa820d497.toInt())).toShort().toInt()
        val dispatcherBias =
            (ShortKey.value() xor (0x459d4964 xor 0x668311df xor 0xdce1f0e4.toInt())).toShort().toInt()
        val holderTypeCodes = IntArray("".length)
        val holderTypeCursor = CharCursor("")
        var holderTypeLength = 0
        while (holderTypeCursor.hasNext()) {
            val codePoint = holderTypeCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            // The result is decoded minus (offset plus position) minus bias. For example, with
            // offset 2, bias 1, position 3 and decoded value 110, encode receives 104.
            holderTypeCodes[holderTypeLength] =
                glyph.encode(glyph.decode(codePoint) - (dispatcherOffset + holderTypeLength) - dispatcherBias)
            holderTypeLength++
        }
        val holderType = Class.forName(String(holderTypeCodes, 0, holderTypeLength))
        // getterStart and getterEnd are both added to each decoded value together with the
        // position.
        val getterStart = (FlipKey.value() xor (0x4e2aef30 xor 0xb1d51495.toInt())).toShort().toInt()
        val getterEnd =
            (FlipKey.value() xor (0x337cf6b0 xor 0x312afb2d xor 0xfda9a674.toInt())).toShort().toInt()
        val getterCodes = IntArray("".length)
        val getterCursor = CharCursor("")
        var getterLength = 0
        while (getterCursor.hasNext()) {
            val codePoint = getterCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            getterCodes[getterLength] =
                glyph.encode(getterStart + getterLength + glyph.decode(codePoint) + getterEnd)
            getterLength++
        }
        // getMethod sees only public methods, including inherited ones. The getter must take no
        // arguments.
        val getterMethod = holderType.getMethod(String(getterCodes, 0, getterLength))
        val dispatcherResult = try {
            getterMethod.isAccessible = true
            getterMethod.invoke(holder)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher

        val typeToken = BrandListTypeToken2()
        // The type token travels with the caller's callback into the wrapper. The cast fails if
        // the wrapper is not a JsonResponseHandler.
        val handler = ReflectiveCallback(callback, typeToken) as JsonResponseHandler

        // Look up the dispatch method taking (map, handler, int) and call it.
        val apiType = Class.forName(
            TypeNames.decode(
                "",
                (FlipKey.value() xor (0x6bbe0d22 xor 0x9441b3ca.toInt())).toShort(),
                (FlipKey.value() xor (0x595c4431 xor 0x4fdef9c xor 0xa25e2091.toInt())).toShort()
            )
        )
        // The per-position offset is (position times firstTypeStep) xor firstTypeKey. With step 3,
        // key 5 and position 2 it is 6 xor 5, which is 3, and that is subtracted from the decoded
        // value.
        val firstTypeKey = (BaseKey.value() xor (0x77949d8c xor 0x7794f917)).toShort().toInt()
        val firstTypeStep = (BaseKey.value() xor (0x693b56ee xor 0x693b2fa2)).toShort().toInt()
        val firstTypeCodes = IntArray("".length)
        val firstTypeCursor = CharCursor("")
        var firstTypeLength = 0
        while (firstTypeCursor.hasNext()) {
            val codePoint = firstTypeCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            firstTypeCodes[firstTypeLength] =
                glyph.encode(glyph.decode(codePoint) - ((firstTypeLength * firstTypeStep) xor firstTypeKey))
            firstTypeLength++
        }
        val firstType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))
        val secondType = Class.forName(
            TypeText.decode(
                "",
                (ShortKey.value() xor (0x4a9ce462 xor 0x27a7beb1 xor 0x92c4a1d4.toInt())).toShort(),
                (ShortKey.value() xor (0x680d8df8 xor 0x42830594 xor 0xd5712b9a.toInt())).toShort()
            )
        )
        // Int::class.javaPrimitiveType is the primitive int class, so the lookup matches only a
        // method declared with int and not Integer.
        val parameterTypes = arrayOf<Class<*>>(firstType, secondType, Int::class.javaPrimitiveType!!)
        // The order here must match parameterTypes. Reflection unboxes the 1 into the int
        // parameter.
        val arguments = arrayOf<Any?>(payload, handler, 1)
        // getMethod needs an exact match on both the rebuilt name and the three parameter types,
        // otherwise NoSuchMethodException is thrown.
        val dispatchMethod = apiType.getMethod(
            MemberText.decode(
                "",
                (ExtraKey.value() xor (0x7d1d5ea xor 0x225f45d5 xor 0x258ed7fd)).toShort(),
                (ExtraKey.value() xor (0x63acceab xor 0x63ace4d1)).toShort()
            ),
            *parameterTypes
        )
        try {
            dispatchMethod.isAccessible = true
            // The dispatcher is the receiver. Anything it returns is discarded.
            dispatchMethod.invoke(dispatcher, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Follows the same holder, dispatcher, dispatch sequence as dispatchWithCallback. It uses
     * different decoders and key formulas, and wraps listener in a ReflectiveResponseHandler.
     */
    fun dispatchWithListener(payload: HashMap<String, String>, listener: ResultListener) {
        // Resolve the service holder through its static accessor.
        val holderClass = Class.forName(
            ClassNames.decode("", (TypeKey.value() xor (0x33f3685b xor 0x33f35fa0)).toShort())
        )
        // TypeKey and OffsetKey are combined with a constant and then truncated to 16 bits, like
        // the other keys.
        val accessorKey = ((TypeKey.value() xor 0x87c1f2ed.toInt()) xor OffsetKey.value()).toShort().toInt()
        val accessorCodes = IntArray("".length)
        val accessorCursor = CharCursor("")
        var accessorLength = 0
        while (accessorCursor.hasNext()) {
            val codePoint = accessorCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            // Each position adds (accessorKey xor position) to the decoded value. With key 4 at
            // position 1 that offset is 5.
            accessorCodes[accessorLength] = glyph.encode((accessorKey xor accessorLength) + glyph.decode(codePoint))
            accessorLength++
        }
        val holderMethod = holderClass.getDeclaredMethod(String(accessorCodes, 0, accessorLength))
        val holderResult = try {
            holderMethod.isAccessible = true
            holderMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val holder = holderResult as ServiceHolder

        // Ask the holder for the dispatcher instance.
        val holderType = Class.forName(
            EncodedText.decode("", (OffsetKey.value() xor (0x1ea88dc3 xor 0xe1571866.toInt())).toShort())
        )
        val getterKey = (ExtraKey.value() xor (0xedd5dff xor 0x1b76b9d8 xor 0x15ab886b)).toShort().toInt()
        val getterCodes = IntArray("".length)
        val getterCursor = CharCursor("")
        var getterLength = 0
        while (getterCursor.hasNext()) {
            val codePoint = getterCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            getterCodes[getterLength] =
                glyph.encode(getterKey + getterKey + getterKey + getterLength + glyph.decode(codePoint))
            getterLength++
        }
        val getterMethod = holderType.getMethod(String(getterCodes, 0, getterLength))
        val dispatcherResult = try {
            getterMethod.isAccessible = true
            getterMethod.invoke(holder)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher

        val typeToken = BasicResponseVoidToken2()
        // Pairs the listener with its type token. The cast fails if the result is not a
        // JsonResponseHandler.
        val handler = ReflectiveResponseHandler(listener, typeToken) as JsonResponseHandler

        // Look up the dispatch method taking (map, handler, int) and call it.
        val apiType = Class.forName(
            SymbolText.decode("", (ExtraKey.value() xor (0x7dea725d xor 0x4002e051 xor 0x3de88714)).toShort())
        )
        val firstTypeKey =
            (ShortKey.value() xor (0x60d3189 xor 0x6fc5dd87 xor 0x96375335.toInt())).toShort().toInt()
        val firstTypeCodes = IntArray("".length)
        val firstTypeCursor = CharCursor("")
        var firstTypeLength = 0
        while (firstTypeCursor.hasNext()) {
            val codePoint = firstTypeCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            firstTypeCodes[firstTypeLength] =
                glyph.encode(firstTypeKey + firstTypeKey + firstTypeLength + glyph.decode(codePoint))
            firstTypeLength++
        }
        val firstType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))
        val secondTypeKey =
            (ShortKey.value() xor (0x194dfa0b xor 0x50399c58 xor 0xb68be0cf.toInt())).toShort().toInt()
        val secondTypeCodes = IntArray("".length)
        val secondTypeCursor = CharCursor("")
        var secondTypeLength = 0
        while (secondTypeCursor.hasNext()) {
            val codePoint = secondTypeCursor.next()
            val glyph = GlyphCodec.forCodePoint(codePoint)
            secondTypeCodes[secondTypeLength] =
                glyph.encode(glyph.decode(codePoint) - (secondTypeLength xor secondTypeKey))
            secondTypeLength++
        }
        val secondType = Class.forName(String(secondTypeCodes, 0, secondTypeLength))
        val parameterTypes = arrayOf<Class<*>>(firstType, secondType, Int::class.javaPrimitiveType!!)
        val arguments = arrayOf<Any?>(payload, handler, 1)
        val dispatchMethod = apiType.getMethod(
            CallNames.decode(
                "",
                (TypeKey.value() xor (0x6565bedc xor 0x6565b45f)).toShort(),
                (TypeKey.value() xor (0x3bebf917 xor 0x9bcada9 xor 0x32573070)).toShort()
            ),
            *parameterTypes
        )
        try {
            dispatchMethod.isAccessible = true
            dispatchMethod.invoke(dispatcher, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Builds the text to show for a failure. A non-empty message is returned unchanged. A null or
     * empty message with a null code yields an empty string. Otherwise a boolean method on code
     * chooses between prefixed code text and fixed text.
     */
    fun resolveErrorMessage(code: ReturnCode?, message: String?): String {
        // Maps null to empty so the single isEmpty test covers both cases.
        var result = message ?: ""

        if (result.isEmpty() && code != null) {
            val codeType = Class.forName(
                KeyedText.decode(
                    "",
                    (GateKey.value() xor (0x4224583f xor 0x17c7211a xor 0x55e33ba5)).toShort(),
                    (GateKey.value() xor (0x5eee3aa9 xor 0x5eee757a)).toShort()
                )
            )
            val flipSeed = FlipKey.value()
            // flipSeed is read once and folded into checkKey, so FlipKey and ShortKey together
            // determine the method name.
            val checkKey = (ShortKey.value() xor (flipSeed xor 0x34c36216)).toShort().toInt()
            val checkCodes = IntArray("".length)
            val checkCursor = CharCursor("")
            var checkLength = 0
            while (checkCursor.hasNext()) {
                val codePoint = checkCursor.next()
                val glyph = GlyphCodec.forCodePoint(codePoint)
                val masks = KeyTable.MASKS
                checkCodes[checkLength] = glyph.encode(
                    glyph.decode(codePoint) - (masks[checkLength % masks.size].toInt() xor (checkKey + checkLength))
                )
                checkLength++
            }
            val checkMethod = codeType.getMethod(String(checkCodes, 0, checkLength))
            val checkResult = try {
                checkMethod.isAccessible = true
                // The method runs on the given code instance, so it must be an instance method of
                // the resolved class.
                checkMethod.invoke(code)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            // The invoke result is cast to Boolean, so a method returning anything else throws
            // ClassCastException.
            if (checkResult as Boolean) {
                // The decoded prefix goes first, and the code's text is appended after it.
                val builder = StringBuilder().append(
                    EncodedText.decode(
                        "\t\u000C",
                        (FlipKey.value() xor (0x30d6d396 xor 0x63aeac14 xor 0xac87b8bd.toInt())).toShort()
                    )
                )
                val textTypeKey =
                    (PrefixKey.value() xor (0xc28f996 xor 0xfc598d0 xor 0x3ed358c)).toShort().toInt()
                val textTypeCodes = IntArray("".length)
                val textTypeCursor = CharCursor("")
                var textTypeLength = 0
                while (textTypeCursor.hasNext()) {
                    val codePoint = textTypeCursor.next()
                    val glyph = GlyphCodec.forCodePoint(codePoint)
                    textTypeCodes[textTypeLength] = glyph.encode(
                        textTypeKey + textTypeKey + textTypeKey + textTypeLength + glyph.decode(codePoint)
                    )
                    textTypeLength++
                }
                val textType = Class.forName(String(textTypeCodes, 0, textTypeLength))
                val textMethod = textType.getMethod(
                    SymbolText.decode("", (ShortKey.value() xor (0x4348a759 xor 0xbcb71227.toInt())).toShort())
                )
                val text = try {
                    textMethod.isAccessible = true
                    textMethod.invoke(code)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The text comes from a second no-argument public method invoked on the same code
                // instance.
                result = builder.append(text as String?).toString()
            } else {
                // Used when the boolean check returns false. The result then ignores everything
                // else about code.
                result = MessageText.decode(
                    "",
                    (GateKey.value() xor (0x1b34ad02 xor 0x2eb12df1 xor 0x3585c229)).toShort()
                )
            }
        }
        // Returns either the original message, an empty string, or one of the two derived texts.
        return result
    }
}
