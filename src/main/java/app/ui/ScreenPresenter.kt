/*
 * Presenter that registers itself with its view and, when a dialog is dismissed, sends one request
 * carrying a single-entry parameter map. The provider class, its factory method, the client
 * method, the service class, the request method and its parameter types are all found by names
 * computed at runtime. The calls chain: the static factory's result becomes the provider, the
 * client method on the provider yields the service, and the request runs on the service with the
 * map, a callback and the integer 1. The callback holds this presenter and a fresh response
 * holder.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import app.ui.JsonResponseHandler as ApiCallback
import app.ui.ListCallback as RedeemApiCallback
import app.ui.ListResponseType as ResponseHolder
import app.ui.SeedGenerator as OffsetProvider
import app.ui.RandomSource4 as ShiftProvider

class ScreenPresenter(val view: CarrierView) : RedeemCallbacks {

    init {
        // Registering in init means the view holds this presenter as soon as it is constructed,
        // before any dismissal can be reported.
        view.setPresenter(this)
    }

    override fun onDialogDismissed() {
        val params = HashMap<String, String>()

        // Request parameter key, decoded at runtime
        val keyMask = (0x242de36c xor 0x3f0b8c1e) xor 0x1b262cd0
        val keyStep = 0x1de27b65 xor 0x1de258c2
        // The key's offset and per-index factor each come from SaltProvider XORed with a constant
        // and cut to 16 bits.
        val keyOffset = (SaltProvider.current() xor keyMask).toShort().toInt()
        val keyFactor = (keyStep xor SaltProvider.current()).toShort().toInt()
        val keyChars = IntArray("".length)
        val keyReader = GlyphReader("")
        var keyLength = 0
        while (keyReader.hasMore()) {
            val codePoint = keyReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            // Each output point is the glyph plus index times factor XORed with offset; with
            // factor 2 and offset 0, index 3 adds 6.
            keyChars[keyLength] = codec.encode(((keyLength * keyFactor) xor keyOffset) + glyph)
            keyLength++
        }
        val key = String(keyChars, 0, keyLength)
        val valueMask = MaskProvider.current()
        // The value is decoded by TextDecoder with one 16-bit seed mixing SaltProvider,
        // MaskProvider and a constant.
        params[key] = TextDecoder.decode("", (SaltProvider.current() xor (valueMask xor 0x37946f5b)).toShort())

        // The provider, the service and the request call are all resolved by name at runtime
        val offsetMask = OffsetProvider.current() xor 0x647ff9cf
        val shiftMask = ShiftProvider.current() xor (0x1512d2bf xor 0xb088b27f.toInt())
        val biasFirst = BiasProvider.current()
        val biasSecond = BiasProvider.current()
        // Class.forName throws ClassNotFoundException if the computed name matches no class.
        val providerClass = Class.forName(
            LayoutBindings4.decodeString("", (offsetMask xor biasFirst).toShort(), (biasSecond xor shiftMask).toShort())
        )
        val stepMask = StepProvider.current() xor 0x5e42dd8
        val factoryOffset = (stepMask xor BiasProvider.current()).toShort().toInt()
        val factoryChars = IntArray("".length)
        val factoryReader = GlyphReader("")
        var factoryLength = 0
        while (factoryReader.hasMore()) {
            val codePoint = factoryReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            val keys = KeyTable.KEYS
            factoryChars[factoryLength] =
                codec.encode(glyph - (keys[factoryLength % keys.size].toInt() xor (factoryOffset + factoryLength)))
            factoryLength++
        }
        // getDeclaredMethod finds a no-argument method declared on the class itself, including
        // non-public ones, which setting isAccessible then lets this code call.
        val factoryMethod = providerClass.getDeclaredMethod(String(factoryChars, 0, factoryLength))
        val providerResult = try {
            factoryMethod.isAccessible = true
            // A null receiver means the method must be static; on an instance method invoke throws
            // NullPointerException.
            factoryMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows the method's own exception, so callers
            // see the real failure rather than the reflection wrapper.
            throw e.cause!!
        }
        // The result must be an ApiProvider, or the cast throws ClassCastException.
        val provider = providerResult as ApiProvider

        val clientClass = Class.forName(
            LayoutBinder.decryptText("", (SaltProvider.current() xor (0x6cc8780a xor 0x368ec3ec xor 0x5a4680dd)).toShort())
        )
        val clientOffset = (OffsetProvider.current() xor (0x5422897c xor 0x19f4fc3d xor 0x4dd6413d)).toShort().toInt()
        val clientChars = IntArray("".length)
        val clientReader = GlyphReader("")
        var clientLength = 0
        while (clientReader.hasMore()) {
            val codePoint = clientReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            val doubled = clientOffset + clientOffset
            // Each glyph is lowered by twice the offset plus its index; offset 5 at index 2
            // subtracts 12.
            clientChars[clientLength] = codec.encode(glyph - (doubled + clientLength))
            clientLength++
        }
        // getMethod sees only public methods, inherited ones included, and here only one with no
        // parameters.
        val clientMethod = clientClass.getMethod(String(clientChars, 0, clientLength))
        val serviceResult = try {
            clientMethod.isAccessible = true
            // The client method runs on the provider instance, and its result must be an
            // ApiService.
            clientMethod.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val service = serviceResult as ApiService

        val holder = ResponseHolder()
        // A new holder per dismissal keeps each request's response separate.
        val callback: ApiCallback = RedeemApiCallback(this, holder)

        val serviceMask = (0x24b32742 xor 0x407fabac) xor 0x64cc9e50
        val serviceOffset = (SeedProvider.current() xor serviceMask).toShort().toInt()
        val serviceChars = IntArray("".length)
        val serviceReader = GlyphReader("")
        var serviceLength = 0
        while (serviceReader.hasMore()) {
            val codePoint = serviceReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            val doubled = serviceOffset + serviceOffset
            // Here the shift is three times the offset plus the index, added: offset 4 at index 1
            // adds 13.
            serviceChars[serviceLength] = codec.encode(doubled + serviceOffset + serviceLength + glyph)
            serviceLength++
        }
        val serviceClass = Class.forName(String(serviceChars, 0, serviceLength))

        // These types must match the request method's signature exactly for getMethod to find it:
        // a map type, a callback type and primitive int.
        val paramTypes = arrayOfNulls<Class<*>>(3)
        val mapTypeMask = 0x54e5d750 xor 0x54e5eee3
        val mapTypeOffset = (mapTypeMask xor SeedProvider.current()).toShort().toInt()
        val mapTypeChars = IntArray("".length)
        val mapTypeReader = GlyphReader("")
        var mapTypeLength = 0
        while (mapTypeReader.hasMore()) {
            val codePoint = mapTypeReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val glyph = codec.decode(codePoint)
            val shift = mapTypeOffset + mapTypeOffset + mapTypeOffset + mapTypeLength
            // Same three-offsets-plus-index shift as the service name, but subtracted instead of
            // added.
            mapTypeChars[mapTypeLength] = codec.encode(glyph - shift)
            mapTypeLength++
        }
        paramTypes[0] = Class.forName(String(mapTypeChars, 0, mapTypeLength))
        val callbackTypeMask = 0x76790168 xor 0x767910c3
        paramTypes[1] = Class.forName(
            ViewBindingFactory5.decodeText("", (callbackTypeMask xor OffsetProvider.current()).toShort())
        )
        // The primitive int class is needed to match an int parameter; the boxed Integer class
        // would not match.
        paramTypes[2] = Int::class.javaPrimitiveType
        // The literal 1 is boxed for the array and unboxed by invoke for the int parameter.
        val args = arrayOf<Any?>(params, callback, 1)

        val requestMask = (0x3f66e8a2 xor 0xb3209f9) xor 0x3454c93a
        val requestOffset = (requestMask xor SeedProvider.current()).toShort().toInt()
        val requestChars = IntArray("".length)
        val requestReader = GlyphReader("")
        var requestLength = 0
        while (requestReader.hasMore()) {
            val codePoint = requestReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The shift is offset XOR index, changing per character: offset 6 at index 3 gives 5.
            requestChars[requestLength] = codec.encode(codec.decode(codePoint) - (requestOffset xor requestLength))
            requestLength++
        }
        val requestMethod = serviceClass.getMethod(String(requestChars, 0, requestLength), *paramTypes)
        try {
            requestMethod.isAccessible = true
            // The request's return value is discarded, and any exception it throws is rethrown
            // unwrapped.
            requestMethod.invoke(service, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
