/*
 * Handles the outcome of a bank bonus point request for a HomeViewModel. Both paths first get a
 * string by reflectively invoking a method on ValueSource.provider and pass it to trackScreen,
 * then update missionStatusData. On success, a point card with points selects EmptyState,
 * otherwise PlaceholderState2. If points exist while isLoaded is set, it clears isLoaded, appends
 * EmptyResult to tasks and refreshes task state. On error, it clears isLoaded and shows
 * PlaceholderState2.
 */
package app.ui

import com.garvario.mymobione.data.basic.ErrorRestfulMessageObject
import com.garvario.mymobione.data.response.main.BankBonusPoint
import java.lang.reflect.InvocationTargetException

class BonusPointCallback internal constructor(internal val presenter: HomeViewModel) : BankPointsCallback {
    override fun onBankBonusLoaded(point: BankBonusPoint) {
        val provider = ValueSource.provider
        // Reflective call whose class and method names are stored encoded.
        val owner = Class.forName(TextCipher.decode("", (KeySource.value() xor (0x17a40f1 xor 0x17a1857)).toShort()))
        val method = owner.getMethod(
            DualKeyCipher.decode(
                "",
                (ShiftSource.value() xor (0x56fab4bb xor 0x344b3c0b xor 0x62b1ad6a)).toShort(),
                (ShiftSource.value() xor (SaltSource.value() xor 0xfa1b8fbf.toInt())).toShort()
            )
        )
        // Catching InvocationTargetException and rethrowing its cause makes callers see the
        // invoked method's own exception. The !! throws NullPointerException when there is no
        // cause.
        val result = try {
            method.isAccessible = true
            method.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the invoked method returns anything but a String.
        presenter.trackScreen(result as String)

        val value = PointCardMapper.hasPoints(point)
        presenter.missionStatusData.setValue(if (value) EmptyState else PlaceholderState2)

        // isLoaded works as a one-time guard. Clearing it before adding EmptyResult keeps a later
        // load with points from appending a second entry.
        if (value && presenter.isLoaded) {
            presenter.isLoaded = false
            presenter.tasks.add(EmptyResult)
            presenter.refreshTaskState()
        }
    }

    override fun onError(errorObject: ErrorRestfulMessageObject) {
        val provider = ValueSource.provider
        // Reflective call whose class and method names are stored encoded.
        val classKey = (OffsetSource.value() xor (0x3f21c3f6 xor 0xf74a3008.toInt()) xor SaltSource.value()).toShort()
        val className = ""
        val classCodes = IntArray(className.length)
        val classCursor = CharCursor(className)
        var classIndex = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.nextChar()
            val codec = CharCodec.of(ch)
            // Each character's code is shifted up by the key xor its position, then turned back
            // into a char by the same codec. For example, key 5 at index 2 adds 7.
            classCodes[classIndex] = codec.fromCode((classKey.toInt() xor classIndex) + codec.toCode(ch))
            classIndex++
        }
        val owner = Class.forName(String(classCodes, 0, classIndex))

        val methodKey = (MaskSource.value() xor 0x87c1822a.toInt() xor PadSource.value()).toShort()
        val methodName = ""
        val methodCodes = IntArray(methodName.length)
        val methodCursor = CharCursor(methodName)
        var methodIndex = 0
        while (methodCursor.hasNext()) {
            val ch = methodCursor.nextChar()
            val codec = CharCodec.of(ch)
            // Here the shift is subtracted and grows with position. For example, key 5 at index 2
            // subtracts 5 + 5 + 2 = 12.
            methodCodes[methodIndex] = codec.fromCode(codec.toCode(ch) - (methodKey + methodKey + methodIndex))
            methodIndex++
        }
        val method = owner.getMethod(String(methodCodes, 0, methodIndex))
        val result = try {
            method.isAccessible = true
            method.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        presenter.trackScreen(result as String)

        // The error path leaves tasks untouched and only ends the pending-load state.
        presenter.isLoaded = false
        presenter.missionStatusData.setValue(PlaceholderState2)
    }
}
