/*
 * Builds a parameter map and hands it through objects reached by reflection, exposing results as
 * LiveData. invokeReflectively fills a map with six caller values plus one extra entry, all keyed
 * by strings built at runtime. It then loads a class and calls its static no-argument factory to
 * get a ServiceProvider, and calls a no-argument getter on that provider to get an
 * ActionDispatcher. Finally it calls a three-parameter method on the dispatcher with the map, a
 * TripResultResponseHandler bound to this view model, and the integer 1. Results are held in
 * resultLiveData, which is read-only through resultData and writable through the companion
 * accessor.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.lang.reflect.InvocationTargetException

// 旅遊結果頁面 ViewModel
class TripResultViewModel : BaseMembershipViewModel() {

    /**
     * This is the backing holder for results; it starts with no value, so observers receive
     * nothing until something sets it.
     */
    private val resultLiveData: MutableLiveData<LazyValue<BaseSealedItem>> = MutableLiveData()



    /**
     * Returns the same object typed as LiveData, so outside observers cannot set values through
     * this property.
     */
    val resultData: LiveData<LazyValue<BaseSealedItem>>
        get() = resultLiveData


    /**
     * Returns nothing. Reflection failures surface as ClassNotFoundException,
     * NoSuchMethodException or ClassCastException, while exceptions thrown inside the invoked
     * methods are rethrown as their original cause.
     */
    fun invokeReflectively(
        upcCode: String,
        locAddr: String,
        prodLabel: String,
        cin: String,
        cout: String,
        pax: String
    ) {
        // Each map key comes from a helper call whose 16-bit argument is a runtime seed xor a
        // fixed mask; both and/or patterns used here equal plain xor, for example 0b1100 with
        // 0b1010 gives 0b0110.
        val upcCodeMask = (0x771fd24f or 0x79590ce8) and (1998574159.inv() or 2035879144.inv())
        val upcCodeKey = wSE.JU(
            "",
            (vU.eo() xor ((239525816.inv() and upcCodeMask) or (upcCodeMask.inv() and 0xe46dfb8))).toShort()
        )

        val locAddrMask = (388244602.inv() and 0x1724546a) or (388256874.inv() and 0x1724247a)
        val locAddrSeed = THG.UU()
        val locAddrKey = pSE.pU(
            "",
            ((locAddrMask.inv() and locAddrSeed) or (locAddrSeed.inv() and locAddrMask)).toShort()
        )

        // This key is built per character: twice shift plus the index is subtracted from the
        // decoded value, so with shift 5, index 0 subtracts 10 and index 1 subtracts 11.
        val prodLabelKey = run {
            val mask = XT.TJ() xor 0xc86bb46d.toInt()
            val seed = FxG.iq()
            val shift = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                val decoded = codec.gXG(point)
                val doubled = shift + shift
                codes[count] = codec.xXG(decoded - (doubled + count))
                count++
            }
            String(codes, 0, count)
        }

        // Here three times shift plus the index is added; for example, shift 2 adds 6, 7 and 8 for
        // the first three characters.
        val cinKey = run {
            val mask = UTG.HJ() xor 0x783e1277
            val seed = XT.TJ()
            val shift = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                val decoded = codec.gXG(point)
                val offset = shift + shift + shift + count
                codes[count] = codec.xXG(offset + decoded)
                count++
            }
            String(codes, 0, count)
        }

        val coutKey = KSE.GU(
            "",
            (UTG.HJ() xor ((1483685867.inv() and 0x586f5287) or (1483690631.inv() and 0x586f3feb))).toShort()
        )

        val paxSeed = UTG.HJ()
        val paxMask = (0x79c66392 or 0x1f80f18) and (2043044754.inv() or 33034008.inv())
        val paxMix = (paxMask.inv() and paxSeed) or (paxSeed.inv() and paxMask)
        val paxBase = XT.TJ()
        val paxKey = MSE.xU("", ((paxBase or paxMix) and (paxBase.inv() or paxMix.inv())).toShort())

        // A HashMap keeps one value per key, so if two computed keys coincide, the later put
        // replaces the earlier one. The extra entry, stored first, loses to any caller value under
        // the same key.
        val params = HashMap<String, String>()
        val extraKey = run {
            val mask = (0xc8fab5c or 0x27998baa) and ((210742108.inv() or 664374186.inv()) xor 0xd4e9ec58.toInt())
            val seed = FxG.iq()
            val shift = ((mask.inv() and seed) or (seed.inv() and mask)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                codes[count] = codec.xXG(codec.gXG(point) - ((count.inv() and shift) or (shift.inv() and count)))
                count++
            }
            String(codes, 0, count)
        }
        // Each character is also mixed by xor with JB.UU entries taken cyclically by count %
        // keys.size; an empty JB.UU throws ArithmeticException as soon as one character is
        // processed.
        val extraValue = run {
            val seed = RandomSource.getSeedInt()
            val mask = (1196447893.inv() and 0x42b4605f) or (1119117407.inv() and 0x47505895)
            val mixed = (seed or mask) and (seed.inv() or mask.inv())
            val factorMask = ((-1070834583).inv() and 0x3fd3ea8a) or (1070852746.inv() and 0xc02c5c69.toInt())
            val shiftSeed = uVG.xA()
            val shift = ((mixed.inv() and shiftSeed) or (shiftSeed.inv() and mixed)).toShort().toInt()
            val factorSeed = uVG.xA()
            val factor = ((factorMask.inv() and factorSeed) or (factorSeed.inv() and factorMask)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                val decoded = codec.gXG(point)
                val keys = JB.UU
                val key = keys[count % keys.size].toInt()
                val offset = shift + shift + count * factor
                codes[count] = codec.xXG(((key or offset) and (key.inv() or offset.inv())) + decoded)
                count++
            }
            String(codes, 0, count)
        }
        params[extraKey] = extraValue
        params[upcCodeKey] = upcCode
        params[locAddrKey] = locAddr
        params[prodLabelKey] = prodLabel
        params[cinKey] = cin
        params[coutKey] = cout
        params[paxKey] = pax

        // Class.forName loads and initializes the provider class, throwing ClassNotFoundException
        // if the runtime name matches no class.
        val providerClass = Class.forName(run {
            val shift = (THG.UU() xor ((1422305596.inv() and 0x54c6c502) or (1422312706.inv() and 0x54c6a93c)))
                .toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                val decoded = codec.gXG(point)
                codes[count] = codec.xXG(shift + count + decoded)
                count++
            }
            String(codes, 0, count)
        })
        // Empty type and argument arrays select and call a zero-parameter method.
        val factoryTypes = arrayOf<Class<*>>()
        val factoryArgs = arrayOf<Any?>()
        // Here the offset is twice shift plus the index, xor'd with a JB.UU entry picked
        // cyclically, and then added to the decoded value.
        val factoryName = run {
            val seed = UTG.HJ()
            val mask = (0x544c52b4 or 0xd38d9b79.toInt()) and (1414288052.inv() or (-745694343).inv())
            val mixed = (seed or mask) and (seed.inv() or mask.inv())
            val base = RandomSource.getSeedInt()
            val shift = ((base or mixed) and (base.inv() or mixed.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                val decoded = codec.gXG(point)
                val keys = JB.UU
                val key = keys[count % keys.size].toInt()
                val offset = shift + shift + count
                val mixedKey = (offset.inv() and key) or (key.inv() and offset)
                codes[count] = codec.xXG(mixedKey + decoded)
                count++
            }
            String(codes, 0, count)
        }
        // getDeclaredMethod searches only methods declared on providerClass itself, of any
        // visibility, which is why isAccessible is set before the call. Invoking with a null
        // receiver requires the method to be static.
        val factoryMethod = providerClass.getDeclaredMethod(factoryName, *factoryTypes)
        val factoryResult = try {
            factoryMethod.isAccessible = true
            factoryMethod.invoke(null, *factoryArgs)
        } catch (e: InvocationTargetException) {
            // Unwraps the exception thrown inside the factory so callers see it directly; a null
            // cause turns into a NullPointerException here.
            throw e.cause!!
        }
        val provider = factoryResult as ServiceProvider

        // getMethod finds public methods, including inherited ones. The getter is invoked on
        // provider, so provider must be an instance of serviceClass or invoke throws
        // IllegalArgumentException.
        val serviceClass = Class.forName(run {
            val mask = (0x5ecbde5f or 0x33e5b523) and (1590419039.inv() or 870692131.inv())
            val firstMask = (1831751092.inv() and mask) or (mask.inv() and 0x6d2e4db4)
            val secondMask = (1576512319.inv() and 0x5df7c048) or (1576517704.inv() and 0x5df7ab3f)
            val first = SgG.zp()
            val second = SgG.zp()
            SSE.kU(
                "",
                ((firstMask.inv() and first) or (first.inv() and firstMask)).toShort(),
                ((second or secondMask) and (second.inv() or secondMask.inv())).toShort()
            )
        })
        val dispatcherTypes = arrayOf<Class<*>>()
        val dispatcherArgs = arrayOf<Any?>()
        // The getter name is built by adding shift, extra and the index to each decoded value.
        val dispatcherGetterName = run {
            val shiftMask = 0x1a2b9cdc xor 0x1a2b8ee9
            val extraMask = (1058364039.inv() and 0x3f157c33) or (1058372659.inv() and 0x3f155a87)
            val shiftSeed = THG.UU()
            val shift = ((shiftMask.inv() and shiftSeed) or (shiftSeed.inv() and shiftMask)).toShort().toInt()
            val extraSeed = THG.UU()
            val extra = ((extraMask.inv() and extraSeed) or (extraSeed.inv() and extraMask)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                val decoded = codec.gXG(point)
                codes[count] = codec.xXG(shift + count + decoded + extra)
                count++
            }
            String(codes, 0, count)
        }
        val dispatcherGetter = serviceClass.getMethod(dispatcherGetterName, *dispatcherTypes)
        val dispatcherResult = try {
            dispatcherGetter.isAccessible = true
            dispatcherGetter.invoke(provider, *dispatcherArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val dispatcher = dispatcherResult as ActionDispatcher

        // A new context and handler are created on every call, and the handler receives this view
        // model.
        val context = ResponseContext()
        val handler = TripResultResponseHandler(this, context)

        // 透過反射呼叫分派器的方法，傳入參數表、回應處理器與整數 1
        val dispatcherClass = Class.forName(run {
            val first = 0x1f024c98 xor 0xe0fd9cdf.toInt()
            val second = ((-674232708).inv() and 0x282f907e) or (674205822.inv() and 0xd7d0067c.toInt())
            val firstSeed = uVG.xA()
            val secondSeed = uVG.xA()
            zxE.IU(
                "",
                ((first.inv() and firstSeed) or (firstSeed.inv() and first)).toShort(),
                ((second.inv() and secondSeed) or (secondSeed.inv() and second)).toShort()
            )
        })
        // These are the parameter types for the dispatch method, in order: two classes loaded by
        // name and then primitive int. getMethod needs an exact match, so
        // Int::class.javaPrimitiveType matches int rather than Integer.
        val dispatchTypes = arrayOfNulls<Class<*>>(0x16532890 xor 0x16532893)
        dispatchTypes[0] = Class.forName(run {
            val mix = 0x2fab78a xor 0x102d660c
            val mask = (mix or 0x12d79c66) and (mix.inv() or 316120166.inv())
            val seed = XT.TJ()
            val shift = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
            val factor = (XT.TJ() xor (0x63b1964f xor 0x7a152cee xor 0x19a48e81)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = sJG("")
            var count = 0
            while (cursor.UrG()) {
                val point = cursor.NrG()
                val codec = uxG.OA(point)
                codes[count] = codec.xXG(codec.gXG(point) - ((count * factor) xor shift))
                count++
            }
            String(codes, 0, count)
        })
        dispatchTypes[1] = Class.forName(run {
            val first = (0xf9259ab or 0xf06df06e.toInt()) and (261249451.inv() or (-261230482).inv())
            val second = 0x7a40888d xor 0x85bf5306.toInt()
            val firstSeed = uVG.xA()
            val secondSeed = uVG.xA()
            mxE.QU(
                "",
                ((firstSeed or first) and (firstSeed.inv() or first.inv())).toShort(),
                ((second.inv() and secondSeed) or (secondSeed.inv() and second)).toShort()
            )
        })
        dispatchTypes[0x59681a65 xor 0x59681a67] = Int::class.javaPrimitiveType
        val dispatchArgs = arrayOfNulls<Any>((1633149535.inv() and 0x6157e25c) or (1633149532.inv() and 0x6157e25f))
        // The arguments fill the same three slots in the same order; reflection unboxes the boxed
        // 1 for the int parameter.
        dispatchArgs[0] = params
        dispatchArgs[1] = handler
        dispatchArgs[(0x161df579 or 0x161df57b) and (371062137.inv() or 371062139.inv())] = 1
        val dispatchMethod = dispatcherClass.getMethod(run {
            val mask = ((-1183508913).inv() and 0x468af62c) or (1183512108.inv() and 0xb975164f.toInt())
            val seed = FxG.iq()
            axE.KU(
                "",
                ((seed or mask) and (seed.inv() or mask.inv())).toShort(),
                (FxG.iq() xor (0x79ec3319 xor 0x8613a6a8.toInt())).toShort()
            )
        }, *dispatchTypes)
        // The return value of the dispatch call is discarded.
        try {
            dispatchMethod.isAccessible = true
            dispatchMethod.invoke(dispatcher, *dispatchArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * getResultLiveData hands out the mutable backing holder, the only path in this class by which
     * outside code can set results.
     */
    companion object {
        @JvmStatic
        fun getResultLiveData(viewModel: TripResultViewModel): MutableLiveData<LazyValue<BaseSealedItem>> {
            return viewModel.resultLiveData
        }
    }
}
