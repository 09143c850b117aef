/*
 * Loads coupons through reflection. First it builds a two-entry parameter map whose keys, value
 * and class names are rebuilt at runtime from encoded text. Then it gets a ServiceProvider from a
 * static method and a CouponService from that provider. Last, it invokes a three-argument request
 * method with the map, a CreditCardPointCallback built around this view model, and the int 1. Each
 * reflective call unwraps InvocationTargetException to its cause, and every other reflective or
 * cast failure propagates out of loadCoupons.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.ui.NativeSeedHolder as SeedProvider

open class CouponViewModel : BaseMembershipViewModel() {

    /**
     * Observers get the same object typed as read-only LiveData through result, so only code in
     * this module can post to it.
     */
    internal val mutableResult = MutableLiveData<LazyValue<AbstractBaseModel>?>()
    val result: LiveData<LazyValue<AbstractBaseModel>?> = mutableResult

    /**
     * The steps must run in this order, because each later lookup needs the receiver, class or map
     * that an earlier step built.
     */
    fun loadCoupons() {
        // ==========================================
        // 1. 準備參數 (Map<String, String>)
        // ==========================================
        val couponParams = HashMap<String, String>()

        // This instance is the receiver for the getter invoked below, which supplies the first map
        // value.
        val obfuscatedAppInstance: ReflectiveStringInvoker = ReflectiveStringInvokerHolder.DEFAULT_INSTANCE

        // 執行時解碼類別名稱
        val invokerClassKey = (0xffffcd1e.toInt() xor SeedProvider.seed()).toShort().toInt()
        // The array is sized by UTF-16 chars, and that is never less than the number of code
        // points the loop writes.
        val invokerClassCodes = IntArray("".length)
        val invokerClassReader = CodePointReader("")
        var invokerClassLength = 0
        while (invokerClassReader.hasNext()) {
            val codePoint = invokerClassReader.next()
            val codec = CharCodec.forChar(codePoint)
            // Each code point is shifted down by the key plus its position, so position 0
            // subtracts the key and position 2 subtracts the key plus 2.
            invokerClassCodes[invokerClassLength] =
                codec.encode(codec.decode(codePoint) - (invokerClassKey + invokerClassLength))
            invokerClassLength++
        }
        val invokerClass = Class.forName(String(invokerClassCodes, 0, invokerClassLength))

        // 取得屬性值
        val seedMask = SeedProvider.seed() xor 0xcb3cba41.toInt()
        val invokerMethodKey = (SaltProvider.salt() xor 0x3fe9).toShort()
        val salt = SaltProvider.salt()
        // getMethod finds only public methods, including inherited ones, and this one must take no
        // parameters.
        val invokerMethod: Method = invokerClass.getMethod(
            StringUnmasker.unmask("", invokerMethodKey, (seedMask xor salt).toShort())
        )
        val invokerValue = try {
            invokerMethod.isAccessible = true
            invokerMethod.invoke(obfuscatedAppInstance)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String
        // This is the first map entry; if the second key decodes to the same text, the later put
        // overwrites it.
        couponParams[KeyDecoder.decode("", (MaskProvider.mask() xor 0x6ae7).toShort())] = invokerValue

        val secondKeyMask = (0x0d8c xor OffsetProvider.offset()).toShort().toInt()
        val secondKeyCodes = IntArray("".length)
        val secondKeyReader = CodePointReader("")
        var secondKeyLength = 0
        while (secondKeyReader.hasNext()) {
            val codePoint = secondKeyReader.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.decode(codePoint)
            // Here the mask is XORed with the position and then added, not subtracted as in the
            // class-name loop.
            secondKeyCodes[secondKeyLength] = codec.encode((secondKeyMask xor secondKeyLength) + code)
            secondKeyLength++
        }
        val secondKey = String(secondKeyCodes, 0, secondKeyLength)

        val secondValueKey = (OffsetProvider.offset() xor 0x4574).toShort().toInt()
        val secondValueCodes = IntArray("".length)
        val secondValueReader = CodePointReader("")
        var secondValueLength = 0
        while (secondValueReader.hasNext()) {
            val codePoint = secondValueReader.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.decode(codePoint)
            val doubledKey = secondValueKey + secondValueKey
            // The value decoder subtracts twice the key plus the position, for example 2*10+3 = 23
            // at position 3 with key 10.
            secondValueCodes[secondValueLength] = codec.encode(code - (doubledKey + secondValueLength))
            secondValueLength++
        }
        couponParams[secondKey] = String(secondValueCodes, 0, secondValueLength)

        // ==========================================
        // 2. 取得服務實例
        // ==========================================
        val providerClassKey = (0x5d80 xor ShiftProvider.shift()).toShort().toInt()
        val providerClassCodes = IntArray("".length)
        val providerClassReader = CodePointReader("")
        var providerClassLength = 0
        while (providerClassReader.hasNext()) {
            val codePoint = providerClassReader.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.decode(codePoint)
            // The provider class name adds three times the key plus the position to each code
            // point.
            val shifted = providerClassKey + providerClassKey + providerClassKey + providerClassLength
            providerClassCodes[providerClassLength] = codec.encode(shifted + code)
            providerClassLength++
        }
        val providerClass = Class.forName(String(providerClassCodes, 0, providerClassLength))
        // getDeclaredMethod also finds non-public methods, but only those declared directly on
        // that class, which is why accessibility is switched on before the call.
        val providerMethod: Method = providerClass.getDeclaredMethod(
            NameDecoder.decode("", (NonceProvider.nonce() xor 0x020b).toShort())
        )
        val serviceProvider = try {
            providerMethod.isAccessible = true
            // A null receiver works only for a static method.
            providerMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ServiceProvider

        val serviceGetterClassKey = (OffsetProvider.offset() xor 0x1c5c).toShort().toInt()
        val serviceGetterClassCodes = IntArray("".length)
        val serviceGetterClassReader = CodePointReader("")
        var serviceGetterClassLength = 0
        while (serviceGetterClassReader.hasNext()) {
            val codePoint = serviceGetterClassReader.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.decode(codePoint)
            val doubledKey = serviceGetterClassKey + serviceGetterClassKey
            serviceGetterClassCodes[serviceGetterClassLength] =
                codec.encode(doubledKey + serviceGetterClassLength + code)
            serviceGetterClassLength++
        }
        val serviceGetterClass = Class.forName(String(serviceGetterClassCodes, 0, serviceGetterClassLength))
        val serviceGetter: Method = serviceGetterClass.getMethod(
            LabelDecoder.decode("", (SaltProvider.salt() xor 0x37f8).toShort())
        )
        val couponService = try {
            serviceGetter.isAccessible = true
            // The getter runs on the provider obtained above, and its result must be a
            // CouponService.
            serviceGetter.invoke(serviceProvider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as CouponService

        // ==========================================
        // 3. 準備 Listener 實例
        // ==========================================
        val responseType = ResponseType()
        // The callback is handed this view model so it can reach it when the response arrives.
        val listener = CreditCardPointCallback(this, responseType) as JsonResponseHandler

        // ==========================================
        // 4. 準備目標方法資訊 (Class 實例, 參數型別)
        // ==========================================
        val serviceClass = Class.forName(
            PathDecoder.decode(
                "",
                (SeedProvider.seed() xor 0xffffee8c.toInt()).toShort(),
                (SeedProvider.seed() xor 0xffffd8e1.toInt()).toShort()
            )
        )
        // These types must match the target method's signature exactly, in this order, or
        // getMethod throws NoSuchMethodException.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(TypeNameDecoder.decode("", (0x2110 xor SaltProvider.salt()).toShort()))
        val handlerClassKey = (ShiftProvider.shift() xor 0x2049).toShort().toInt()
        val handlerClassCodes = IntArray("".length)
        val handlerClassReader = CodePointReader("")
        var handlerClassLength = 0
        while (handlerClassReader.hasNext()) {
            val codePoint = handlerClassReader.next()
            val codec = CharCodec.forChar(codePoint)
            val code = codec.decode(codePoint)
            val table = KeyTable.VALUES
            // The table entry cycles with position, so with four entries position 5 uses entry 1.
            val tableValue = table[handlerClassLength % table.size].toInt()
            val doubledKey = handlerClassKey + handlerClassKey
            handlerClassCodes[handlerClassLength] =
                codec.encode((tableValue xor (doubledKey + handlerClassLength)) + code)
            handlerClassLength++
        }
        parameterTypes[1] = Class.forName(String(handlerClassCodes, 0, handlerClassLength))
        // This is the primitive int class, so it matches an int parameter, where Integer would
        // not.
        parameterTypes[2] = Int::class.javaPrimitiveType
        // The argument order follows parameterTypes, and reflection unboxes the 1 for the int
        // parameter.
        val arguments = arrayOf<Any?>(couponParams, listener, 1)
        val requestMethod: Method = serviceClass.getMethod(
            SymbolDecoder.decode(
                "",
                (OffsetProvider.offset() xor 0x40de).toShort(),
                (0x2b1e xor OffsetProvider.offset()).toShort()
            ),
            *parameterTypes
        )

        // ==========================================
        // 5. 執行方法
        // ==========================================
        try {
            requestMethod.isAccessible = true
            // The request's return value is discarded.
            requestMethod.invoke(couponService, *arguments)
        } catch (e: InvocationTargetException) {
            // 拋出內部真實的錯誤
            throw e.cause!!
        }
    }

    companion object {
        /**
         * This is computed once when the companion is first initialised.
         */
        private val embeddedText: String

        init {
            val salt = SaltProvider.salt()
            val baseKey = (SeedProvider.seed() xor 0xffffc785.toInt()).toShort().toInt()
            val stepKey = (SeedProvider.seed() xor (salt xor 0xcbdb86ea.toInt())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                val code = codec.decode(codePoint)
                // Each position mixes the base key with index times step, for example base 5, step
                // 3, index 2 gives 5 xor 6 = 3, which is then added to the code point.
                val mixed = baseKey xor (index * stepKey)
                codes[index] = codec.encode(mixed + code)
                index++
            }
            embeddedText = String(codes, 0, index)
        }
    }
}
