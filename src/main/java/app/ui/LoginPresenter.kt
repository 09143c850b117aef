/*
 * Handles a redemption code submitted through RedemptionView, and routes status codes to either an
 * inline field error or an error dialog. Every string it needs, such as map keys, class and method
 * names and status-code values, is rebuilt at run time. Each one comes from per-code-point
 * arithmetic keyed by seed values from KeyBase, KeyMix, KeyOffset, KeySalt, KeyShift and others,
 * or from decoder objects such as ShiftDecoder. onResult chains three reflective calls: a static
 * accessor yields a ServiceProvider, a method on it yields a RequestService, and a request method
 * on that receives the parameter map, a RedemptionResponseHandler wrapping this presenter, and the
 * integer 1. showErrorForCode branches on the code's hash and confirms each candidate with a full
 * string comparison.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import java.lang.reflect.InvocationTargetException
import app.ui.SeedGenerator as KeyBase
import app.ui.SplitMixRandom as KeyMix
import app.ui.RandomSource3 as KeyOffset
import app.ui.RandomSource2 as KeySalt
import app.ui.NativeSeedHolder as KeyShift
import app.ui.CipherOperation as PathResolverHolder

/**
 * Presenter bound to one view; it implements StringCallback3 through onResult, which receives the
 * entered code.
 */
class LoginPresenter(internal val mView: RedemptionView) : StringCallback3 {

    /**
     * These blocks run in declaration order when the class is first initialized; an exception from
     * any seed accessor or decoder fails class initialization.
     */
    companion object {
        private val prefixText: String
        private val titleText: String
        private val tokenText: String
        private val serviceName: String
        private val classNameText: String
        private val methodNameText: String
        private val noticeText: String

        init {
            prefixText = run {
                val baseSeed = KeyBase.value()
                // The pattern (a.inv() and b) or (b.inv() and a) equals a xor b, and so does (a or
                // b) and (a.inv() or b.inv()); for a=6, b=3 both give 5. So key, first and the
                // second decoder argument are xor combinations of seeds and constants.
                val mask = ((-1039922710).inv() and 0x598441c2) or (1501839810.inv() and 0xc20409ea.toInt())
                val shiftSeed = KeyShift.value()
                val mask2 = ((-250657150).inv() and 0x3a3394fb) or (976459003.inv() and 0xf10f4682.toInt())
                val key = (shiftSeed or mask2) and (shiftSeed.inv() or mask2.inv())
                val first = (KeyOffset.value() xor ((mask.inv() and baseSeed) or (baseSeed.inv() and mask))).toShort()
                val offsetSeed = KeyOffset.value()
                // PairedShiftDecoder receives the encoded text plus two Short keys; toShort keeps
                // only the low 16 bits of each xor result.
                PairedShiftDecoder.decode("", first, ((key.inv() and offsetSeed) or (offsetSeed.inv() and key)).toShort())
            }
            titleText = run {
                val mask = 0x6260d4ae xor 0x708e2956 xor 0x12eeb574
                val mask2 = 0x384d8180 xor 0x3aa1e91d
                val baseSeed = KeyBase.value()
                // toShort().toInt() keeps the low 16 bits and sign-extends them, so first lies in
                // -32768..32767.
                val first: Int = ((mask.inv() and baseSeed) or (baseSeed.inv() and mask)).toShort().toInt()
                val step: Int = (KeyBase.value() xor ((49029992.inv() and mask2) or (mask2.inv() and 0x2ec2368))).toShort().toInt()
                // The array is sized by the encoded text's UTF-16 length, which is never less than
                // its code point count, so one slot per code point stays in bounds.
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    // The codec is chosen per code point; mask maps the code point into the domain
                    // where the key is applied, and unmask maps the result back.
                    val codec = PathResolverHolder.forToken(codePoint)
                    var value = codec.mask(codePoint)
                    val product = index * step
                    // The starting sum is (index * step) xor first, so the key changes with
                    // position: with step 2 and first 5, index 3 gives 6 xor 5 = 3.
                    var sum = (product or first) and (product.inv() or first.inv())
                    // carry-based addition
                    while (value != 0) {
                        // Each pass keeps the carry-free bits in sum and moves the carries one bit
                        // left, ending when no carry remains, which leaves sum + value modulo
                        // 2^32. For sum 3 and value 1, the passes give sum 2, then 0, then 4.
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    // The decoded code point goes into the same position it was read from.
                    codePoints[index] = codec.unmask(sum)
                    // Adds 1 to index with the same carry loop, so index also counts the code
                    // points produced.
                    var carry = 1
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                // Builds the string from exactly index code points; String(int[], offset, count)
                // throws IllegalArgumentException for any value that is not a valid code point.
                String(codePoints, 0, index)
            }
            tokenText = run {
                val mask = KeyBase.value() xor (((-2016085567).inv() and 0x1c54d894) or (475322516.inv() and 0x87d4f9c1.toInt()))
                // ShiftDecoder takes one Short key, the low 16 bits of KeySalt xor a
                // KeyBase-derived mask.
                ShiftDecoder.decode("", (KeySalt.value() xor mask).toShort())
            }
            serviceName = run {
                val shiftSeed = KeyShift.value()
                val mask = (1246858246.inv() and 0x7e9286d0) or (2123531984.inv() and 0x4a518c06)
                val mask2 = KeyOffset.value() xor ((0x4de100cb or 0x858ad5e8.toInt()) and (1306591435.inv() or (-2054498840).inv()))
                val first: Int = (KeyShift.value() xor ((shiftSeed or mask) and (shiftSeed.inv() or mask.inv()))).toShort().toInt()
                val step: Int = (KeyShift.value() xor mask2).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = PathResolverHolder.forToken(codePoint)
                    val value = codec.mask(codePoint)
                    // The ShortLookup entries act as a repeating key: index % table.size cycles
                    // through them, so with four entries position 5 uses entry 1. An empty table
                    // would make the modulo throw ArithmeticException.
                    val table = ShortLookup.entries
                    val tableKey = table[index % table.size].toInt()
                    val product = index * step
                    // (product and first) + (product or first) equals product + first, so each
                    // code point is shifted back by tableKey xor (index * step + first).
                    codePoints[index] = codec.unmask(value - (tableKey xor ((product and first) + (product or first))))
                    // (index and 1) + (index or 1) equals index + 1: for index 4 it is 0 + 5.
                    index = (index and 1) + (index or 1)
                }
                String(codePoints, 0, index)
            }
            classNameText = run {
                val padSeed = KeyPad.value()
                // A single key serves the whole string; position enters only through the carry
                // loop below.
                val offset: Int = (KeySalt.value() xor (((-98857544).inv() and padSeed) or (padSeed.inv() and 0xfa1b8db8.toInt()))).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = PathResolverHolder.forToken(codePoint)
                    val value = codec.mask(codePoint)
                    val table = ShortLookup.entries
                    val tableKey = table[index % table.size].toInt()
                    var sum = offset
                    var carry = index
                    // Adds index to offset by carries, so the subtracted key is tableKey xor
                    // (offset + index).
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codePoints[index] = codec.unmask(value - ((tableKey or sum) and (tableKey.inv() or sum.inv())))
                    index = (index and 1) + (index or 1)
                }
                String(codePoints, 0, index)
            }
            methodNameText = run {
                val mixSeed = KeyMix.value()
                val mask = 0x1a941fac xor 0xaff29326.toInt()
                // mask2 and offset are both xors, so offset is the low 16 bits of KeyMix xor mask
                // xor KeyStep.
                val mask2 = (mixSeed or mask) and (mixSeed.inv() or mask.inv())
                val stepSeed = KeyStep.value()
                val offset: Int = ((stepSeed or mask2) and (stepSeed.inv() or mask2.inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = PathResolverHolder.forToken(codePoint)
                    var value = codec.mask(codePoint)
                    // The sum starts at index xor offset and then has the masked code point added,
                    // so here position enters by xor rather than by addition.
                    var sum = (index.inv() and offset) or (offset.inv() and index)
                    while (value != 0) {
                        val partial = sum xor value
                        value = (sum and value) shl 1
                        sum = partial
                    }
                    codePoints[index] = codec.unmask(sum)
                    index++
                }
                String(codePoints, 0, index)
            }
            noticeText = run {
                val mask = ((59007994.inv() and 0x9c08bd1) or (163613649.inv() and 0x38463fa)) xor 0xf5bb01f9.toInt()
                val stepSeed = KeyStep.value()
                // XorDecoder receives a single Short key built from KeyStep and a constant mask.
                XorDecoder.decode("", ((stepSeed or mask) and (stepSeed.inv() or mask.inv())).toShort())
            }
        }
    }

    init {
        // Registers this presenter with the view during construction; mView is already assigned
        // here because constructor properties initialize before init blocks run.
        mView.setPresenter(this)
    }

    /**
     * Builds a two-entry parameter map around the submitted code and sends it through a service
     * reached by reflection. The RedemptionResponseHandler passed along handles the outcome.
     */
    override fun onResult(redemptionCode: String) {
        // Both keys and the first value are decoded strings; a HashMap replaces values on
        // duplicate keys, so if the two keys decoded equal, only the redemption code would remain.
        val params = HashMap<String, String>()
        val firstKey = run {
            val baseSeed = KeyBase.value()
            val mask = 0x59a3dbb2 xor 0xc2238e9b.toInt()
            val mask2 = (899234214.inv() and 0xf5bc1a3) or (257671587.inv() and 0x359939a6)
            val mask3 = (985857388.inv() and mask2) or (mask2.inv() and 0x3ac2fd6c)
            // offset and addend are both Short-truncated xors of seeds with masks; mask3 is itself
            // mask2 xor a constant.
            val offset: Int = (KeySalt.value() xor ((baseSeed or mask) and (baseSeed.inv() or mask.inv()))).toShort().toInt()
            val saltSeed = KeySalt.value()
            val addend: Int = ((saltSeed or mask3) and (saltSeed.inv() or mask3.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                var sum = offset
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Subtracts the position key offset + index, then adds addend, since (d and
                // addend) + (d or addend) equals d + addend.
                val difference = value - sum
                codePoints[index] = codec.unmask((difference and addend) + (difference or addend))
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
        params[firstKey] = run {
            val mask = 0x56d695ce xor 0x56d68f58
            val offsetSeed = KeyOffset.value()
            // PairedXorDecoder receives two Short keys, each KeyOffset xor a constant; the literal
            // pair in the second key reduces to the xor of the two literals.
            PairedXorDecoder.decode(
                "",
                ((offsetSeed or mask) and (offsetSeed.inv() or mask.inv())).toShort(),
                (KeyOffset.value() xor ((0x7697450c or 0x76977b0a) and (1989625100.inv() or 1989638922.inv()))).toShort()
            )
        }
        val secondKey = run {
            val mask = (143219384.inv() and 0x2e3b4791) or (775636881.inv() and 0x8895ab8)
            val mask2 = ((-649204879).inv() and mask) or (mask.inv() and 0xd94deb71.toInt())
            val mask3 = 0x6d690edd xor 0x9296d087.toInt()
            val shiftSeed = KeyShift.value()
            val offset: Int = ((mask2.inv() and shiftSeed) or (shiftSeed.inv() and mask2)).toShort().toInt()
            val shiftSeed2 = KeyShift.value()
            val subtrahend: Int = ((mask3.inv() and shiftSeed2) or (shiftSeed2.inv() and mask3)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                // The key is offset + index; each code point becomes value + sum - subtrahend,
                // because (sum and value) + (sum or value) is sum + value.
                val sum = offset + index
                codePoints[index] = codec.unmask((sum and value) + (sum or value) - subtrahend)
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        }
        // The redemption code goes in unchanged under the second key.
        params[secondKey] = redemptionCode

        // Obtain the provider instance through its static accessor
        val providerClass = Class.forName(run {
            // The class name is decoded by adding (index * step) xor offset to each masked code
            // point; Class.forName throws ClassNotFoundException if the result names no loadable
            // class.
            val baseSeed = KeyBase.value()
            val mask = 0x3f0dcde4 xor 0xa48db43d.toInt()
            val offset: Int = (KeyOffset.value() xor ((baseSeed or mask) and (baseSeed.inv() or mask.inv()))).toShort().toInt()
            val step: Int = (KeyOffset.value() xor (0x7c4a00dd xor 0x7c4a1d30)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                var value = codec.mask(codePoint)
                var sum = (index * step) xor offset
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codePoints[index] = codec.unmask(sum)
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        })
        // Empty type and argument arrays select and call a method with no parameters.
        val noTypes = arrayOf<Class<*>>()
        val noArgs = arrayOf<Any?>()
        val providerMethodName = run {
            val offsetSeed = KeyOffset.value()
            val mask = 0x7a2de8ce xor 0xb2464dfa.toInt()
            val mask2 = (offsetSeed or mask) and (offsetSeed.inv() or mask.inv())
            val shiftSeed = KeyShift.value()
            val offset: Int = ((mask2.inv() and shiftSeed) or (shiftSeed.inv() and mask2)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                codePoints[index] = codec.unmask(codec.mask(codePoint) - (offset + index))
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
        // getDeclaredMethod searches only methods declared on providerClass itself, non-public
        // ones included, which is why isAccessible is set before the call.
        val providerMethod = providerClass.getDeclaredMethod(providerMethodName, *noTypes)
        val providerResult: Any? = try {
            providerMethod.isAccessible = true
            // A null receiver works only for a static method; an instance method would throw
            // NullPointerException here.
            providerMethod.invoke(null, *noArgs)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so the caller sees the exception the target method
            // itself threw.
            throw e.cause!!
        }
        // The nullable cast lets null through, while a non-null result of another type throws
        // ClassCastException.
        val provider = providerResult as ServiceProvider?

        // Obtain the request service from the provider
        val serviceClass = Class.forName(run {
            // mask2 chains two xors of constants; step is KeySalt xor mask2 and offset is KeySalt
            // xor a constant expression, both cut to 16 bits.
            val mask = (0xf6755e3 or 0x3db669e2) and (258430435.inv() or 1035364834.inv())
            val mask2 = (mask or 0x32d14ec8) and (mask.inv() or 852577992.inv())
            val offset: Int = (KeySalt.value() xor ((1309652009.inv() and 0x4e0f82f1) or (1309639409.inv() and 0x4e0fb429))).toShort().toInt()
            val saltSeed = KeySalt.value()
            val step: Int = ((mask2.inv() and saltSeed) or (saltSeed.inv() and mask2)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                val table = ShortLookup.entries
                val tableKey = table[index % table.size].toInt()
                // The position key is index * step + offset, added by the carry loop, then xored
                // with the cycling ShortLookup entry before subtraction.
                var sum = index * step
                var carry = offset
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codePoints[index] = codec.unmask(value - (tableKey xor sum))
                index++
            }
            String(codePoints, 0, index)
        })
        val serviceTypes = arrayOf<Class<*>>()
        val serviceArgs = arrayOf<Any?>()
        val serviceMethodName = run {
            val mask = (0x36474d31 or 0xc9b8f745.toInt()) and (910642481.inv() or (-910624955).inv())
            val stepSeed = KeyStep.value()
            val offset: Int = ((mask.inv() and stepSeed) or (stepSeed.inv() and mask)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                val table = ShortLookup.entries
                val tableKey = table[index % table.size].toInt()
                // (offset and index) + (offset or index) is offset + index; the subtracted key is
                // that sum xor the cycling table entry.
                val sum = (offset and index) + (offset or index)
                codePoints[index] = codec.unmask(value - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
        // Unlike getDeclaredMethod above, getMethod finds only public methods, inherited ones
        // included. The method is invoked on provider, so provider must be an instance of
        // serviceClass or invoke throws IllegalArgumentException.
        val serviceMethod = serviceClass.getMethod(serviceMethodName, *serviceTypes)
        val serviceResult: Any? = try {
            serviceMethod.isAccessible = true
            serviceMethod.invoke(provider, *serviceArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Same nullable cast as for the provider; service becomes the receiver of the request call
        // below.
        val service = serviceResult as RequestService?

        val callbackContext = CallbackContext()
        // The handler holds this presenter and a fresh CallbackContext, so each submission gets
        // its own context.
        val callback: ResponseCallback = RedemptionResponseHandler(this, callbackContext)

        // Send the request with the parameters, the callback and the flag 1
        val requestClass = Class.forName(run {
            // A single Short key from KeyMix; each code point becomes value + (offset xor index).
            val offset: Int = (KeyMix.value() xor ((0x12c7caac or 0x12c7f9f5) and (315083436.inv() or 315095541.inv()))).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                val keyed = (offset or index) and (offset.inv() or index.inv())
                codePoints[index] = codec.unmask((keyed and value) + (keyed or value))
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        })
        // Slots 0 and 1 receive the map and callback types, both looked up by decoded name; the
        // array length must equal the parameter count of the target method.
        val requestTypes = arrayOfNulls<Class<*>>(0x7ceedb65 xor 0x2af49456 xor 0x561a4f30)
        requestTypes[0] = Class.forName(run {
            val mask = (0x7b16d23c or 0x207d10db) and (2065093180.inv() or 545067227.inv())
            val mask2 = (mask or 0x5b6bb921) and (mask.inv() or 1533786401.inv())
            val mixSeed = KeyMix.value()
            val offset: Int = ((mask2.inv() and mixSeed) or (mixSeed.inv() and mask2)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                // The key is 2 * offset + index, written as (doubled and index) + (doubled or
                // index).
                val doubled = offset + offset
                codePoints[index] = codec.unmask(value - ((doubled and index) + (doubled or index)))
                index++
            }
            String(codePoints, 0, index)
        })
        requestTypes[1] = Class.forName(run {
            val mask = 0x50f5f100 xor 0xaf0a4dce.toInt()
            val shiftSeed = KeyShift.value()
            // StepDecoder gets KeyShift xor a constant mask, truncated to Short.
            StepDecoder.decode("", ((shiftSeed or mask) and (shiftSeed.inv() or mask.inv())).toShort())
        })
        val indexMask = (0x7ac2e4ad or 0x14cf2680) and (2059592877.inv() or 349120128.inv())
        // The index expression reduces to a xor of two literals. Its slot gets the primitive int
        // class, because getMethod matches parameter types exactly and the boxed Integer class
        // would not match an int parameter.
        requestTypes[(indexMask or 0x6e0dc22f) and (indexMask.inv() or 1846395439.inv())] = Int::class.javaPrimitiveType
        val requestArgs = arrayOfNulls<Any>(((0xe4da3e1 or 0x5df5480d) and (239969249.inv() or 1576355853.inv())) xor 0x53b8ebef)
        // Argument order mirrors requestTypes: the map, the callback, then the integer in the slot
        // typed int.
        requestArgs[0] = params
        requestArgs[1] = callback
        // The literal 1 is boxed to Integer here, and reflection unboxes it for the int parameter.
        requestArgs[(0x6b2456f8 or 0x6b2456fa) and (1797543672.inv() or 1797543674.inv())] = 1
        val requestMethodName = run {
            val mask = 0x7261e7f xor 0x72639dd
            val saltSeed = KeySalt.value()
            val offset: Int = ((mask.inv() and saltSeed) or (saltSeed.inv() and mask)).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = PathResolverHolder.forToken(codePoint)
                val value = codec.mask(codePoint)
                // The key is 3 * offset + index, added to the masked value through the and/or sum.
                val tripled = offset + offset + offset
                codePoints[index] = codec.unmask(value - ((tripled and index) + (tripled or index)))
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            String(codePoints, 0, index)
        }
        // getMethod throws NoSuchMethodException unless a public method with exactly these
        // parameter types exists.
        val requestMethod = requestClass.getMethod(requestMethodName, *requestTypes)
        try {
            requestMethod.isAccessible = true
            requestMethod.invoke(service, *requestArgs)
            // Returns right after a successful invoke; the request method's return value is
            // discarded.
            return
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    // Codes of the input-field group are shown on the field, all others in a dialog
    internal fun showErrorForCode(code: MMOStatusCode) {
        // A null code skips all matching and goes straight to the dialog.
        val errorCode = code.code
        if (errorCode != null) {
            // Hashing narrows the candidates, but each branch still compares the full decoded
            // string, so a hash collision with a different code falls through to the dialog. A
            // matching branch returns early, so the dialog appears only when no branch matched.
            when (errorCode.hashCode()) {
                // offset and subtrahend are each KeyTweak xored with a derived mask; each masked
                // code point loses offset + index and then subtrahend.
                384725586 -> {
                    val mask = 0x662ac346 xor 0x75ba13d5
                    val mask2 = (328266630.inv() and mask) or (mask.inv() and 0x1390f386)
                    val shiftSeed = KeyShift.value()
                    val mask3 = ((-926360144).inv() and 0x3f417af) or (66328495.inv() and 0xc8c8ddb0.toInt())
                    val mask4 = (shiftSeed or mask3) and (shiftSeed.inv() or mask3.inv())
                    val tweakSeed = KeyTweak.value()
                    val offset: Int = ((mask2.inv() and tweakSeed) or (tweakSeed.inv() and mask2)).toShort().toInt()
                    val tweakSeed2 = KeyTweak.value()
                    val subtrahend: Int = ((mask4.inv() and tweakSeed2) or (tweakSeed2.inv() and mask4)).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = PathResolverHolder.forToken(codePoint)
                        val value = codec.mask(codePoint)
                        var sum = offset
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codePoints[index] = codec.unmask(value - sum - subtrahend)
                        var increment = 1
                        while (increment != 0) {
                            val partial = index xor increment
                            increment = (index and increment) shl 1
                            index = partial
                        }
                    }
                    // Only an exact match shows validMessage on the field; otherwise the when ends
                    // and the dialog call below runs.
                    if (errorCode == String(codePoints, 0, index)) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
                384725587 -> {
                    val mask = KeySalt.value() xor 0xcbdbbd90.toInt()
                    val stepSeed = KeyStep.value()
                    val offset: Int = ((mask.inv() and stepSeed) or (stepSeed.inv() and mask)).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = PathResolverHolder.forToken(codePoint)
                        val value = codec.mask(codePoint)
                        val table = ShortLookup.entries
                        val tableKey = table[index % table.size].toInt()
                        // sum starts at 2 * offset and the carry loop adds index; that result xor
                        // the cycling table entry is added to the masked value.
                        var sum = offset + offset
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        val keyed = (tableKey or sum) and (tableKey.inv() or sum.inv())
                        codePoints[index] = codec.unmask((keyed and value) + (keyed or value))
                        index++
                    }
                    if (errorCode == String(codePoints, 0, index)) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
                384725588 -> {
                    val offsetSeed = KeyOffset.value()
                    val mask = (932447375.inv() and offsetSeed) or (offsetSeed.inv() and 0x3794048f)
                    val offsetSeed2 = KeyOffset.value()
                    // OffsetDecoder's key xors two separate KeyOffset reads with a constant,
                    // truncated to Short.
                    if (errorCode == OffsetDecoder.decode("", ((offsetSeed2 or mask) and (offsetSeed2.inv() or mask.inv())).toShort())) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
                384725589 -> {
                    val saltSeed = KeySalt.value()
                    val mask = (1309488454.inv() and 0x7a297d9f) or (2049539487.inv() and 0x4e0d3546)
                    val mask2 = KeyMix.value() xor (0x5905401b xor 0x139c1f56)
                    val first = (KeyBase.value() xor ((mask.inv() and saltSeed) or (saltSeed.inv() and mask))).toShort()
                    val baseSeed = KeyBase.value()
                    // PairedStepDecoder takes two keys: KeyBase xor KeySalt xor mask, and KeyBase
                    // xor the KeyMix-derived mask2.
                    if (errorCode == PairedStepDecoder.decode("", first, ((baseSeed or mask2) and (baseSeed.inv() or mask2.inv())).toShort())) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
                384725590 -> {
                    val mask = 0x564344be xor 0x5643551a
                    val offsetSeed = KeyOffset.value()
                    val offset: Int = ((mask.inv() and offsetSeed) or (offsetSeed.inv() and mask)).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = PathResolverHolder.forToken(codePoint)
                        // The per-position key is offset xor index, subtracted from each masked
                        // code point.
                        codePoints[index] = codec.unmask(codec.mask(codePoint) - ((offset or index) and (offset.inv() or index.inv())))
                        index++
                    }
                    if (errorCode == String(codePoints, 0, index)) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
                384725591 -> {
                    val baseSeed = KeyBase.value()
                    val mask = 0x6a411004 xor 0xf1c16f1b.toInt()
                    // RotateDecoder's key is KeyMix xor KeyBase xor a constant.
                    if (errorCode == RotateDecoder.decode("", (KeyMix.value() xor ((mask.inv() and baseSeed) or (baseSeed.inv() and mask))).toShort())) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
                384725592 -> {
                    val mask = KeyShift.value() xor 0xcb3cf388.toInt()
                    val mixSeed = KeyMix.value()
                    // TableDecoder's key is KeyMix xor KeyShift xor a constant.
                    if (errorCode == TableDecoder.decode("", ((mask.inv() and mixSeed) or (mixSeed.inv() and mask)).toShort())) {
                        mView.showErrorOnInputField(code.validMessage)
                        return
                    }
                }
            }
        }
        // Reached for a null code, an unmatched hash, or a failed string comparison.
        mView.showErrorDialog(code)
    }
}
