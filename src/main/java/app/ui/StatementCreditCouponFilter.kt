/*
 * Keeps an in-memory on/off switch and a persisted set of hidden coupon IDs, and sends two coupon
 * queries whose results go to caller-supplied callbacks. The hidden set is loaded from
 * AppPrefs.store when the object is first used, replaced and written back by saveExcludedIds, and
 * subtracted from a list's ACTIVE coupon IDs by getAvailableCouponIds. Both query methods follow
 * the same chain: read a value from the current session, build a parameter map, get a client from
 * a static factory, get a service from the client, and invoke a request method with the map, a
 * response handler and the number 1. The class and method names in that chain are recovered at run
 * time by decode and the decoder objects.
 */
package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon
import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType
import java.lang.reflect.InvocationTargetException

/**
 * 管理已隱藏的折抵券 IDs 與過濾開關
 */
object StatementCreditCouponFilter {
    /**
     * Returns the object itself, so Java callers can reach it through a getter.
     */
    val instance: StatementCreditCouponFilter get() = this

    /**
     * Held only in memory, so it starts false in each process. In the shown code it is read only
     * by isEnabled.
     */
    private var enabled: Boolean = false
    /**
     * Read from storage once, when the object is initialized. Later changes come only from
     * saveExcludedIds.
     */
    private val excludedIds = AppPrefs.store.loadExcludedCouponIds().toMutableSet()

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled() = enabled

    fun disable() {
        enabled = false
    }

    /**
     * Static bridge to the private collector. Unlike getAvailableCouponIds, it does not remove
     * hidden IDs.
     */
    @JvmStatic
    fun collectActiveIdsOf(filter: StatementCreditCouponFilter, list: List<StatementCreditCoupon>): Set<String> {
        return filter.collectActiveCouponIds(list)
    }

    /**
     * 發送折抵券列表查詢，結果交給 callback
     */
    fun showCouponList(type: StatementCreditCouponListType, callback: CouponListCallback3) {
        // Values are nullable because the session getter's result is cast to String? and stored as
        // is.
        val params = HashMap<String, String?>()
        val session = UserSessionHolder.session
        // Each key is cut to its low 16 bits by toShort and then sign-extended back to Int before
        // the decode step lambda uses it.
        val sessionKey = (SaltKey.get() xor 0x783e139d xor SaltKey.get()).toShort().toInt()
        val sessionClass = Class.forName(decode("") { code, index -> sessionKey + sessionKey + sessionKey + index + code })
        val getterKey = (SeedKey.get() xor 0x7f60).toShort().toInt()
        val getter = sessionClass.getMethod(decode("") { code, index -> code - (getterKey + getterKey + getterKey + index) })
        // An exception thrown inside the invoked method is rethrown as its own cause, so callers
        // see the real error and not the reflection wrapper. This pattern repeats for every invoke
        // call below.
        val sessionValue = try {
            getter.isAccessible = true
            getter.invoke(session)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val sessionParamKey = (MaskKey.get() xor 0xffff8b23.toInt()).toShort().toInt()
        params[decode("") { code, index -> sessionParamKey + sessionParamKey + index + code }] = sessionValue
        val typeParamKey = (SeedKey.get() xor 0x6980).toShort().toInt()
        // The list type's value becomes the second request parameter.
        params[decode("") { code, index -> code - (index xor typeParamKey) }] = type.value

        val clientClassKey = (OffsetKey.get() xor 0x5ce2).toShort().toInt()
        val clientClassStep = (OffsetKey.get() xor 0x1935).toShort().toInt()
        // This decode step takes an entry from DecodeTable.KEYS, cycling through the table by
        // index modulo its size.
        val clientClass = Class.forName(decode("") { code, index ->
            val table = DecodeTable.KEYS
            (table[index % table.size].toInt() xor (clientClassKey + clientClassKey + index * clientClassStep)) + code
        })
        // getDeclaredMethod is used and the method is invoked with a null receiver, so the factory
        // must be static on that class.
        val factory = clientClass.getDeclaredMethod(SymbolDecoder.decode("", (SeedKey.get() xor 0x3a6b).toShort()))
        val client = try {
            factory.isAccessible = true
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ApiClient?
        val clientType = Class.forName(TextDecoder.decode("", (SeedKey.get() xor 0x1774).toShort()))
        val serviceGetter = clientType.getMethod(
            DualKeyDecoder.decode("", (ShiftKey.get() xor 0x77af).toShort(), (ShiftKey.get() xor 0x18bb).toShort())
        )
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(client)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ApiService?

        val od = CreditCouponListCallback(callback, CouponListParser()) as JsonResponseHandler

        // The request method is looked up by name and by three parameter types: two classes
        // resolved here and a primitive int. A lookup that fails throws to the caller.
        val serviceClass = Class.forName(
            ClassNameDecoder.decode("", (SaltKey.get() xor 0x23fb).toShort(), (SaltKey.get() xor 0x6eac).toShort())
        )
        val firstParamKey = (PadKey.get() xor 0xffff8166.toInt()).toShort().toInt()
        val firstParamStep = (PadKey.get() xor 0xffffa94e.toInt()).toShort().toInt()
        val firstParam = Class.forName(decode("") { code, index -> code - (firstParamKey + index) + firstParamStep })
        val secondParamKey = (SaltKey.get() xor 0x0cdb).toShort().toInt()
        val secondParamStep = (SaltKey.get() xor 0x5f8d).toShort().toInt()
        val secondParam = Class.forName(decode("") { code, index -> code - (index * secondParamStep xor secondParamKey) })
        val requestKey = (PadKey.get() xor 0xffff9d2e.toInt()).toShort().toInt()
        val requestStep = (PadKey.get() xor 0xffffd2a2.toInt()).toShort().toInt()
        val request = serviceClass.getMethod(
            decode("") { code, index -> requestKey + index + code - requestStep },
            firstParam, secondParam, Int::class.java
        )
        try {
            request.isAccessible = true
            // The handler built above wraps the caller's callback and a list parser.
            request.invoke(service, params, od, 1)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * 發送折抵券資訊查詢，結果交給 callback
     */
    fun showCouponInfo(couponCallback: CouponCallback) {
        // Follows the same steps as showCouponList, but the map holds only the session value.
        val session = UserSessionHolder.session
        val sessionKey = (OffsetKey.get() xor 0x62d4).toShort().toInt()
        val sessionClass = Class.forName(decode("") { code, index -> sessionKey + index + code })
        val getter = sessionClass.getMethod(TextDecoder.decode("", (MixKey.get() xor 0xffffc8a7.toInt()).toShort()))
        val sessionValue = try {
            getter.isAccessible = true
            getter.invoke(session)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val params = hashMapOf(
            DualKeyDecoder.decode("", (SeedKey.get() xor 0x46cd).toShort(), (SeedKey.get() xor 0x4f76).toShort()) to sessionValue
        )

        val clientClassKey = (ShiftKey.get() xor 0x2853).toShort().toInt()
        val clientClassStep = (ShiftKey.get() xor 0x5b2a).toShort().toInt()
        // Any ClassNotFoundException or NoSuchMethodException from these lookups reaches the
        // caller directly.
        val clientClass = Class.forName(decode("") { code, index -> clientClassKey + index + code + clientClassStep })
        val factory = clientClass.getDeclaredMethod(
            MemberNameDecoder.decode("", (SaltKey.get() xor 0x6926).toShort(), (SaltKey.get() xor 0x4321).toShort())
        )
        val client = try {
            factory.isAccessible = true
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ApiClient?
        val clientTypeKey = (ShiftKey.get() xor 0x3df4).toShort().toInt()
        val clientTypeStep = (ShiftKey.get() xor 0x38af).toShort().toInt()
        val clientType = Class.forName(decode("") { code, index -> code - (index * clientTypeStep xor clientTypeKey) })
        val serviceGetterKey = (ShiftKey.get() xor 0x21bb).toShort().toInt()
        val serviceGetterStep = (ShiftKey.get() xor 0x451f).toShort().toInt()
        val serviceGetter = clientType.getMethod(decode("") { code, index -> serviceGetterKey + index + code - serviceGetterStep })
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(client)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ApiService?

        val od = CreditCouponCallback2(couponCallback, CouponInfoParser()) as JsonResponseHandler

        val serviceClassKey = (TweakKey.get() xor 0x136a).toShort().toInt()
        val serviceClassStep = (TweakKey.get() xor 0x4f75).toShort().toInt()
        val serviceClass = Class.forName(decode("") { code, index -> (index * serviceClassStep xor serviceClassKey) + code })
        val firstParam = Class.forName(TypeNameDecoder.decode("", (TweakKey.get() xor 0x6893).toShort()))
        val secondParamKey = (PadKey.get() xor 0xffffe670.toInt()).toShort().toInt()
        val secondParamStep = (PadKey.get() xor 0xffff9383.toInt()).toShort().toInt()
        val secondParam = Class.forName(decode("") { code, index ->
            val table = DecodeTable.KEYS
            code - ((index * secondParamStep + secondParamKey) xor table[index % table.size].toInt())
        })
        val requestKey = (OffsetKey.get() xor 0x1ad3).toShort().toInt()
        val request = serviceClass.getMethod(
            decode("") { code, index ->
                val table = DecodeTable.KEYS
                code - (table[index % table.size].toInt() xor (requestKey + index))
            },
            firstParam, secondParam, Int::class.java
        )
        // The call passes a handler that pairs the callback with an info parser.
        try {
            request.isAccessible = true
            request.invoke(service, params, od, 1)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * 保存過濾的 coupon IDs
     */
    fun saveExcludedIds(set: Set<String>) {
        // The set is cleared first, so the stored set matches the argument exactly. Clearing and
        // saving do not merge with old entries.
        excludedIds.clear()
        excludedIds.addAll(set)
        // Saved after the in-memory update. Duplicates in the argument cannot occur because it is
        // a Set.
        AppPrefs.store.saveExcludedCouponIds(excludedIds)
    }

    /**
     * 從查詢結果中取得有效的折抵券 IDs（排除已隱藏的）
     */
    fun getAvailableCouponIds(list: List<StatementCreditCoupon>): Set<String> {
        // The enabled switch is not checked here. Example: coupons A and B are ACTIVE, C has
        // another status, and the hidden set is {B}. The active IDs are {A, B}, and the result is
        // {A}.
        return collectActiveCouponIds(list).minus(excludedIds)
    }

    private fun collectActiveCouponIds(list: List<StatementCreditCoupon>): Set<String> {
        // If two ACTIVE coupons share an ID, that ID appears once in the result.
        return list.filter { it.status == StatementCreditCoupon.Status.ACTIVE }
            .map { it.couponId }
            .toSet()
    }

    /**
     * 逐個碼位還原混淆字串，step 由解出的碼值與位置算出新碼值
     */
    private inline fun decode(encoded: String, step: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length. This is never less than the code-point count, so
        // writes cannot overflow it.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is mapped to a code by its GlyphCodec, changed by the step using its
            // position, and mapped back by the same codec.
            codePoints[index] = codec.fromCode(step(codec.toCode(codePoint), index))
            index++
        }
        // Only the first index entries are used, one per code point read.
        return String(codePoints, 0, index)
    }
}
