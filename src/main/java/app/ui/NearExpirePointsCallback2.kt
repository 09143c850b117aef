/*
 * Handles the near-expire points response. Success saves the points in BankBonusPointStore, clears
 * its force-refresh flag and hands the points to the wrapped target through a method found by
 * reflection. It then builds ExpiringTreePoints for the event logger and for display. Failure asks
 * the store to force a refresh and hands the status code to the target the same way. Class,
 * parameter type and method name are decoded from runtime keys, so a failed lookup surfaces as a
 * reflection exception from forName or getMethod.
 */
package app.ui

import com.garvario.mymobione.data.ExpiringTreePoints
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

import java.lang.reflect.InvocationTargetException

class NearExpirePointsCallback2(
    private val target: RestfulCallback<NearExpirePoints>,
    type: NearExpirePointsResponseType,
) : RestfulCallback<NearExpirePoints>(type) {

    /**
     * Store updates run before the target is invoked, while logging and display run only after it
     * returns, so an exception from the target skips them.
     */
    override fun onSuccess(points: NearExpirePoints) {
        BankBonusPointStore.setNearExpirePoints(points)
        BankBonusPointStore.setForceRefresh(false)

        // The target class, parameter type and method name are stored encoded and resolved at runtime.
        val classMask = EpsilonKey.value() xor 0x37945404
        val classSeed = ZetaKey.value()
        val targetClass = Class.forName(ShortKeyDecoder.decode("", (classSeed xor classMask).toShort()))

        val paramMask = 0x554463c1 xor 0x2ba4e8c0 xor 0x7ee0c45c
        val paramSeed = EtaKey.value()
        val paramConst = 0x5d20c642 xor 0xa73b0bdd.toInt()
        val paramShift = (AlphaKey.value() xor paramMask).toShort()
        val paramOffset = (AlphaKey.value() xor (paramConst xor paramSeed)).toShort()
        // Each code point is mapped through its Glyph value and lowered by paramShift plus its
        // index and by paramOffset. The array is sized by the char count, which is never below the
        // code-point count.
        val paramCodes = IntArray("".length)
        val paramReader = CodePointIterator("")
        var paramLength = 0
        while (paramReader.hasNext()) {
            val codePoint = paramReader.nextCodePoint()
            val glyph = Glyph.of(codePoint)
            paramCodes[paramLength] = glyph.fromValue(glyph.toValue(codePoint) - (paramShift + paramLength) - paramOffset)
            paramLength++
        }
        val paramType = Class.forName(String(paramCodes, 0, paramLength))

        val nameMask = 0x144377f8 xor 0x7d08dbe0 xor 0x694b99aa
        val nameSeed = EpsilonKey.value()
        val nameKey = nameSeed xor (0x1c51181f xor 0x2bc5511a)
        val nameShift = (EpsilonKey.value() xor nameMask).toShort()
        val nameOffset = (EpsilonKey.value() xor nameKey).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointIterator("")
        var nameLength = 0
        // This runs the parameter-type loop in the reverse direction: shift, index and offset are
        // added rather than subtracted.
        while (nameReader.hasNext()) {
            val codePoint = nameReader.nextCodePoint()
            val glyph = Glyph.of(codePoint)
            nameCodes[nameLength] = glyph.fromValue(nameShift + nameLength + glyph.toValue(codePoint) + nameOffset)
            nameLength++
        }

        // getMethod resolves only public methods, inherited ones included, and throws
        // NoSuchMethodException when none matches the name and parameter type.
        val method = targetClass.getMethod(String(nameCodes, 0, nameLength), paramType)
        try {
            method.isAccessible = true
            method.invoke(target, points)
        } catch (e: InvocationTargetException) {
            // Unwraps the target's own exception, so callers see it rather than the reflection
            // wrapper.
            throw e.cause!!
        }

        val typedValue = ExpiringTreePoints(points.expiredPoint, points.bankPoint, points.orcaPoint)
        EventLogger.getInstance().trackExpiringPoints(typedValue)
        AppServices.getInstance().showExpiringPoints(typedValue)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        BankBonusPointStore.forceRefreshGetExpireTreePoints()

        // The target class, parameter type and method name are stored encoded and resolved at runtime.
        val classMask = 0x6b97c6e9 xor 0x33b4a8de xor -1478692636
        val classSeed = ThetaKey.value()
        val targetClass = Class.forName(MaskedTextDecoder.decode("", (classMask xor classSeed).toShort()))

        val paramSeed = EpsilonKey.value()
        val paramMask = paramSeed xor (0x0c3f7deb xor 0x3bab3b81)
        val paramType = Class.forName(ShiftedTextDecoder.decode("", (AlphaKey.value() xor paramMask).toShort()))

        val nameSeed = BetaKey.value()
        val nameMask = (0x42144639 xor 0x3a2a289e) xor nameSeed
        val nameConst = (0x3dfd4f7f xor 0x4064fd9d) xor 0x7d9998e3
        val nameFirst = BetaKey.value()
        val nameSecond = BetaKey.value()
        // The method-name decoder takes two 16-bit keys, both derived from BetaKey reads.
        val method = targetClass.getMethod(
            DualKeyDecoder.decode("", (nameFirst xor nameMask).toShort(), (nameConst xor nameSecond).toShort()),
            paramType
        )
        try {
            method.isAccessible = true
            method.invoke(target, statusCode)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
