/*
 * Loads data by calling an API service that is reached only through reflection and exposes a
 * result through LiveData. loadData reads a token from the current session, stores it in a field
 * map, gets a service component from a static factory, asks that component for an ApiService, then
 * calls a three-argument request method with the map, a TripProductsCallback built from this
 * loader and a holder, and the int 0. Every class and method name is rebuilt at run time, either
 * by inline shift loops or by the decoder objects. Exceptions thrown inside invoked methods are
 * rethrown as their own cause.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException

class ReflectiveDataLoader : BaseMembershipViewModel() {
        /**
         * result and mutableResult both refer to this one instance; result exposes it read-only,
         * while mutableResult gives module code write access.
         */
        private val _result = MutableLiveData<SecureBase>()
        val result: LiveData<SecureBase> = _result
        internal val mutableResult: MutableLiveData<SecureBase> get() = _result

        /**
         * Each step needs the previous one: the token fills the map, the component yields the
         * service, and the service receives the call. A class or method name that does not resolve
         * throws, as do failed casts; nothing is caught here except the reflection wrapper.
         */
        fun loadData() {
            val fields = HashMap<String, String>()
            // Read once; it is the receiver on which the token getter is invoked.
            val session = SessionStore.current

            // Class that exposes the token getter
            val mask = MaskSource.mask()
            val offset = OffsetSource.offset()
            val ownerMix = (0x2585b8a8 or 0x12118b6d) and (629520552.inv() or 303139693.inv())
            // XOR of offset and ownerMix, written as (a or b) and (~a or ~b).
            val ownerKey = (offset or ownerMix) and (offset.inv() or ownerMix.inv())
            val ownerBias = (XorSource.xorKey() xor ((1251564601.inv() and mask) or (mask.inv() and 0x4a995c39))).toShort()
            val xorKey = XorSource.xorKey()
            val ownerStep = ((ownerKey.inv() and xorKey) or (xorKey.inv() and ownerKey)).toShort()
            val ownerCodes = IntArray("".length)
            val ownerCursor = CharCursor("")
            var ownerLength = 0
            while (ownerCursor.hasMore()) {
                val ch = ownerCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val product = ownerLength * ownerStep
                // Each character is lowered by (index * ownerStep) XOR ownerBias.
                ownerCodes[ownerLength] = codec.fromCode(code - ((product or ownerBias.toInt()) and (product.inv() or ownerBias.toInt().inv())))
                ownerLength++
            }
            val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))
            val tokenNameKey = 0x24902083 xor 0x249047e7
            val tokenNameMix = (1651162101.inv() and 0x626ad7a1) or (1651169185.inv() and 0x626abbf5)
            val salt = SaltSource.salt()
            val secondSalt = SaltSource.salt()
            // getMethod with no parameter types finds a public no-argument method, inherited ones
            // included.
            val tokenGetter = ownerClass.getMethod(
                StringDecoder.decode(
                    "",
                    ((salt or tokenNameKey) and (salt.inv() or tokenNameKey.inv())).toShort(),
                    ((tokenNameMix.inv() and secondSalt) or (secondSalt.inv() and tokenNameMix)).toShort()
                )
            )
            val tokenResult = try {
                tokenGetter.isAccessible = true
                tokenGetter.invoke(session)
            } catch (e: InvocationTargetException) {
                // Rethrows what the invoked getter itself threw, not the reflection wrapper.
                throw e.cause!!
            }
            // A non-String result, null included, makes this cast throw.
            val token = tokenResult as String

            val fieldMix = (0x6ff6c16a or 0x529688ed) and (1878442346.inv() or 1385597165.inv())
            val fieldKey = (fieldMix or 0x3d601357) and (fieldMix.inv() or 1029706583.inv())
            val fieldBias = (XorSource.xorKey() xor ((0x66ad8896 or 0x66ade741) and (1722648726.inv() or 1722672961.inv()))).toShort()
            val fieldXorKey = XorSource.xorKey()
            // The token is stored under a decoded key; this same map becomes the request's first
            // argument.
            fields[KeyedStringDecoder.decode("", fieldBias, ((fieldKey.inv() and fieldXorKey) or (fieldXorKey.inv() and fieldKey)).toShort())] = token

            // Class holding the static factory of the service component
            val factoryBias = (SaltSource.salt() xor (0x27d9b293 xor 0x27d9c5aa)).toShort()
            val factoryCodes = IntArray("".length)
            val factoryCursor = CharCursor("")
            var factoryLength = 0
            while (factoryCursor.hasMore()) {
                val ch = factoryCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Each character is lowered by factoryBias plus its index; for bias 4 at index 2,
                // by 6.
                factoryCodes[factoryLength] = codec.fromCode(codec.toCode(ch) - (factoryBias + factoryLength))
                factoryLength++
            }
            val factoryClass = Class.forName(String(factoryCodes, 0, factoryLength))

            val creatorKey = 0x7d850073 xor 0x3399abd2
            val creatorMix = (900481800.inv() and 0x4840aa50) or (1212197456.inv() and 0x35ac4308)
            val creatorStepKey = ((-2112660015).inv() and creatorMix) or (creatorMix.inv() and 0x82135dd1.toInt())
            val creatorBias = (ShiftSource.shift() xor ((creatorKey or 0xb1e35872.toInt()) and (creatorKey.inv() or (-1310500750).inv()))).toShort()
            val shift = ShiftSource.shift()
            val creatorStep = ((shift or creatorStepKey) and (shift.inv() or creatorStepKey.inv())).toShort()
            val creatorCodes = IntArray("".length)
            val creatorCursor = CharCursor("")
            var creatorLength = 0
            while (creatorCursor.hasMore()) {
                val ch = creatorCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val table = KeyTable.TABLE
                val tableKey = table[creatorLength % table.size].toInt()
                val product = creatorLength * creatorStep
                val sum = (product and creatorBias.toInt()) + (product or creatorBias.toInt())
                creatorCodes[creatorLength] = codec.fromCode(code - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                creatorLength++
            }
            // getDeclaredMethod also finds non-public methods declared on the class itself, which
            // is why accessibility is set before invoking.
            val factoryMethod = factoryClass.getDeclaredMethod(String(creatorCodes, 0, creatorLength))
            val componentResult = try {
                factoryMethod.isAccessible = true
                // A null receiver means the factory method is static.
                factoryMethod.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A result that is not a ServiceComponent makes this cast throw.
            val component = componentResult as ServiceComponent

            val serviceMix = (0x540a94e6 or 0x3d16f58) and (1409979622.inv() or 64057176.inv())
            val serviceKey = (1474028412.inv() and serviceMix) or (serviceMix.inv() and 0x57dbe37c)
            val serviceMask = MaskSource.mask()
            // Class.forName throws ClassNotFoundException if the decoded name does not resolve.
            val componentClass = Class.forName(ShortKeyDecoder.decode("", ((serviceMask or serviceKey) and (serviceMask.inv() or serviceKey.inv())).toShort()))
            // Looked up on the component's class and invoked on the component itself.
            val serviceGetter = componentClass.getMethod(OffsetStringDecoder.decode("", (OffsetSource.offset() xor (0x605e8d86 xor 0x605eb43e)).toShort()))
            val serviceResult = try {
                serviceGetter.isAccessible = true
                serviceGetter.invoke(component)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val service = serviceResult as ApiService

            val holder = ResultHolder()
            // The callback is built with this loader and the holder.
            val callback: JsonResponseHandler = TripProductsCallback(this, holder)

            // Class declaring the request method
            val apiMix = (630010624.inv() and 0x372b9624) or (925603364.inv() and 0x258d3300)
            val apiBias = (SaltSource.salt() xor ((apiMix or 0x12a6f21c) and (apiMix.inv() or 312930844.inv()))).toShort()
            val apiCodes = IntArray("".length)
            val apiCursor = CharCursor("")
            var apiLength = 0
            while (apiCursor.hasMore()) {
                val ch = apiCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val doubled = apiBias + apiBias
                // Each character is lowered by twice apiBias plus its index; for bias 5 at index
                // 3, by 13.
                apiCodes[apiLength] = codec.fromCode(code - (doubled + apiLength))
                apiLength++
            }
            val apiClass = Class.forName(String(apiCodes, 0, apiLength))

            // The slots are, in order, the map type, the callback type and int, and they line up
            // with the arguments below.
            val parameterTypes = arrayOfNulls<Class<*>>(3)
            val mapTypeKey = (0x60349628 or 0x6034da4c) and (1614059048.inv() or 1614076492.inv())
            val mapTypeOffset = OffsetSource.offset()
            val mapTypeStep = ((mapTypeOffset or mapTypeKey) and (mapTypeOffset.inv() or mapTypeKey.inv())).toShort()
            val mapTypeCodes = IntArray("".length)
            val mapTypeCursor = CharCursor("")
            var mapTypeLength = 0
            while (mapTypeCursor.hasMore()) {
                val ch = mapTypeCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val doubled = mapTypeStep + mapTypeStep
                val shifted = (doubled and mapTypeStep.toInt()) + (doubled or mapTypeStep.toInt()) + mapTypeLength
                // (s and c) + (s or c) equals s + c, and shifted is 3 * step + index, so each
                // character is raised by that amount.
                mapTypeCodes[mapTypeLength] = codec.fromCode((shifted and code) + (shifted or code))
                mapTypeLength++
            }
            parameterTypes[0] = Class.forName(String(mapTypeCodes, 0, mapTypeLength))

            val callbackTypeMix = (240314978.inv() and 0x6ffe9661) or (1878955617.inv() and 0xe52ea62)
            val callbackTypeKey = (callbackTypeMix or 0x61ac618a) and (callbackTypeMix.inv() or 1638687114.inv())
            val callbackTypeMask = MaskSource.mask()
            val callbackTypeStep = ((callbackTypeKey.inv() and callbackTypeMask) or (callbackTypeMask.inv() and callbackTypeKey)).toShort()
            val callbackTypeCodes = IntArray("".length)
            val callbackTypeCursor = CharCursor("")
            var callbackTypeLength = 0
            while (callbackTypeCursor.hasMore()) {
                val ch = callbackTypeCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val step = callbackTypeStep.toInt()
                // (step and step) + (step or step) is 2 * step; adding step and the index gives 3
                // * step + index, which is subtracted.
                val tripled = (step and step) + (step or step) + step + callbackTypeLength
                callbackTypeCodes[callbackTypeLength] = codec.fromCode(code - tripled)
                callbackTypeLength++
            }
            parameterTypes[1] = Class.forName(String(callbackTypeCodes, 0, callbackTypeLength))
            // javaPrimitiveType yields the int class, so the lookup matches an int parameter, not
            // Integer.
            parameterTypes[2] = Int::class.javaPrimitiveType

            val arguments = arrayOfNulls<Any>(3)
            arguments[0] = fields
            arguments[1] = callback
            // The 0 is boxed to Integer in the array; Method.invoke unboxes it for the int
            // parameter.
            arguments[2] = 0

            // Name of the request method
            val callBias = (PadSource.pad() xor (((723873566.inv() and 0x413ddd74) or (1094573428.inv() and 0x2b256f1e)) xor 0x6a18f7de)).toShort()
            val callCodes = IntArray("".length)
            val callCursor = CharCursor("")
            var callLength = 0
            while (callCursor.hasMore()) {
                val ch = callCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val base = callBias.toInt()
                // Each character is raised by twice callBias plus its index.
                val value = (base and base) + (base or base) + callLength + code
                callCodes[callLength] = codec.fromCode(value)
                callLength++
            }
            // getMethod needs the decoded name and all three parameter types to match exactly, or
            // it throws NoSuchMethodException.
            val callMethod = apiClass.getMethod(String(callCodes, 0, callLength), *parameterTypes)
            try {
                callMethod.isAccessible = true
                // The call's return value is not kept.
                callMethod.invoke(service, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }

/** The trip products' response type, under the name that their loader gives it. */
typealias ResultHolder = TripProductListType
