/*
 * Sends a request that carries a session ID through classes and methods found by reflection, and
 * routes the reply to a LotteryResultCallback. launch builds a two-entry parameter map and gets a
 * holder object from a static no-argument method. It then asks the holder for a dispatcher and
 * invokes a three-argument dispatch method with the map, a result handler and the int 1. Every
 * class and method name is computed at runtime from seeds and constants.
 */
package app.ui

import android.content.Context

import java.lang.reflect.InvocationTargetException
import app.ui.LotteryResultTypeToken as ResponseHolder

class ExchangePresenter3(val view: LotteryCallback) : DeepLinkLauncher2 {

    /**
     * Registering in init means the view holds this presenter as soon as it is constructed, before
     * any launch call.
     */
    init {
        // Set the presenter to the view
        view.setPresenter(this)
    }

    override fun launch(context: Context, sessionId: String) {
        val params = session2ParamsMap(sessionId)

        // Resolve the holder class by name and read it through its static accessor
        val holderShift =
            (MaskSource.seed() xor 0xcbdb8269.toInt() xor NoiseSource.seed()).toShort().toInt()
        val holderCodes = IntArray("".length)
        val holderCursor = StringCursor("")
        var holderLength = 0
        while (holderCursor.hasNext()) {
            val codePoint = holderCursor.nextChar()
            val operation = CipherOperation.forIndex(codePoint)
            // Each holder-name code is the masked character plus three times the shift plus its
            // position, then unmasked.
            holderCodes[holderLength] =
                operation.unmask(holderShift * 3 + holderLength + operation.mask(codePoint))
            holderLength++
        }
        // getDeclaredMethod also finds non-public methods, and setAccessible lifts the access
        // check. The null receiver requires a static method.
        val manager = Class.forName(String(holderCodes, 0, holderLength))
            .getDeclaredMethod(
                StringRotator.decode(
                    "",
                    (SaltSource.seed() xor 0x9b80586e.toInt() xor ShiftSource.seed()).toShort()
                )
            )
            .let { method ->
                method.isAccessible = true
                try {
                    method.invoke(null)
                } catch (ite: InvocationTargetException) {
                    // This rethrows the exception the target method itself raised. The !! throws
                    // NullPointerException if no cause is set.
                    throw ite.cause!!
                }
            } as ServiceHolder?

        // Ask the holder for its dispatcher
        val dispatcherClass = Class.forName(
            StringMixer.decode("", (0xffffb79d.toInt() xor RandomSource.getSeedInt()).toShort())
        )
        val accessorShift = (0xffffc663.toInt() xor NoiseSource.seed()).toShort().toInt()
        val accessorCodes = IntArray("".length)
        val accessorCursor = StringCursor("")
        var accessorLength = 0
        while (accessorCursor.hasNext()) {
            val codePoint = accessorCursor.nextChar()
            val operation = CipherOperation.forIndex(codePoint)
            // Here the shift XOR the position is subtracted from the masked value, unlike the
            // additive holder loop.
            accessorCodes[accessorLength] =
                operation.unmask(operation.mask(codePoint) - (accessorShift xor accessorLength))
            accessorLength++
        }
        // getMethod resolves only public methods, including inherited ones. The accessor is
        // invoked on the holder obtained above.
        val dispatcher = dispatcherClass
            .getMethod(String(accessorCodes, 0, accessorLength))
            .let { method ->
                method.isAccessible = true
                try {
                    method.invoke(manager)
                } catch (ite: InvocationTargetException) {
                    throw ite.cause!!
                }
            } as ActionDispatcher?

        val handler = resultCallback()

        // Dispatch the parameters with the result handler
        val dispatchClass = Class.forName(
            ViewBinders3.decodeText(
                "",
                (0x5cb6 xor OffsetSource.seed()).toShort(),
                (OffsetSource.seed() xor 0x7ac9).toShort()
            )
        )
        val paramsType =
            Class.forName(StringScrambler.decode("", (0x629a xor ShiftSource.seed()).toShort()))
        val handlerShift = (SeedSource.seed() xor 0x6648).toShort().toInt()
        val handlerCodes = IntArray("".length)
        val handlerCursor = StringCursor("")
        var handlerLength = 0
        while (handlerCursor.hasNext()) {
            val codePoint = handlerCursor.nextChar()
            val operation = CipherOperation.forIndex(codePoint)
            // Each position mixes in an entry from KeyTable.shifts, cycling by index modulo its
            // size. For example, position 5 with a four-entry table uses entry 1.
            val shift = KeyTable.shifts[handlerLength % KeyTable.shifts.size].toInt()
            handlerCodes[handlerLength] = operation.unmask(
                (shift xor (handlerShift * 2 + handlerLength)) + operation.mask(codePoint)
            )
            handlerLength++
        }
        val handlerType = Class.forName(String(handlerCodes, 0, handlerLength))
        dispatchClass
            .getMethod(
                StringInterleaver.decode(
                    "",
                    (0x38b7 xor SeedSource.seed()).toShort(),
                    (SeedSource.seed() xor 0x2437).toShort()
                ),
                paramsType, handlerType, Int::class.java
            )
            .let { method ->
                method.isAccessible = true
                try {
                    // The literal 1 fills the primitive int parameter matched by Int::class.java.
                    method.invoke(dispatcher, params, handler, 1)
                } catch (ite: InvocationTargetException) {
                    throw ite.cause!!
                }
            }
    }

    /**
     * Builds the request parameters, one of which carries the session ID.
     *
     * @param sessionId The session ID to be sent.
     * @return A map holding the parameters.
     */
    private fun session2ParamsMap(sessionId: String): Map<String, Any> {
        // The shift for the first key combines three values, truncated to a short. Each position
        // subtracts a KeyTable entry XOR the shift plus the index.
        val keyShift =
            (SaltSource.seed() xor 0x9b804620.toInt() xor SeedSource.seed()).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyCursor = StringCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.nextChar()
            val operation = CipherOperation.forIndex(codePoint)
            val shift = KeyTable.shifts[keyLength % KeyTable.shifts.size].toInt()
            keyCodes[keyLength] =
                operation.unmask(operation.mask(codePoint) - (shift xor (keyShift + keyLength)))
            keyLength++
        }
        val firstKey = String(keyCodes, 0, keyLength)

        // The first value uses a simpler scheme: the shift XOR the position is added to the masked
        // code.
        val valueShift = (MaskSource.seed() xor 0x52ed).toShort().toInt()
        val valueCodes = IntArray("".length)
        val valueCursor = StringCursor("")
        var valueLength = 0
        while (valueCursor.hasNext()) {
            val codePoint = valueCursor.nextChar()
            val operation = CipherOperation.forIndex(codePoint)
            valueCodes[valueLength] =
                operation.unmask((valueShift xor valueLength) + operation.mask(codePoint))
            valueLength++
        }
        val firstValue = String(valueCodes, 0, valueLength)

        // If both computed keys were equal, the session ID pair would replace the first pair,
        // leaving a one-entry map.
        return hashMapOf(
            firstKey to firstValue,
            StringShifter.decode(
                "",
                (SeedSource.seed() xor 0x37943ca7 xor OffsetSource.seed()).toShort()
            ) to sessionId
        )
    }

    private fun resultCallback(): JsonResponseHandler {
        // Wraps this presenter and a new LotteryResultTypeToken. The cast throws
        // ClassCastException if LotteryResultCallback does not implement JsonResponseHandler.
        return LotteryResultCallback(this, ResponseHolder()) as JsonResponseHandler
    }
}
