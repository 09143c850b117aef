/*
 * Keeps a message list and a voucher-state stream for the UI, and on construction asks the
 * dispatcher for user status through a reflectively invoked method. The method name, its owning
 * class and three parameter types are all decoded at run time from seed values. The call passes
 * the decoded request name, an empty parameter map and a callback. Messages are read from and
 * written to the shared preference store, and updates are posted so they can come from any thread.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException
import app.ui.NativeSeedHolder as MaskSeed

internal class PolicyViewModel(dao: ActionDispatcher) :
    BaseMembershipViewModel() {
    val dao: ActionDispatcher = dao
    /**
     * Backs the read-only messages that observers see.
     */
    private var _messages = MutableLiveData<List<String>>()
    val messages: LiveData<List<String>> = _messages

    private var _state24 = MutableLiveData<SealedVoucherBase>()
    val state24: LiveData<SealedVoucherBase> = _state24
    /**
     * Returns the mutable holder itself, so other code in the module can post states directly.
     */
    internal val uiState get() = _state24

    /**
     * Runs during construction, so the dispatcher passed in must accept the call before the view
     * model finishes building.
     */
    init {
        checkUserStatus()
    }

    // Resolves the dispatcher method by its encoded name and parameter types, then invokes it reflectively.
    private fun checkUserStatus() {
        val callbackContext = StringListResponseType3()
        val obj = dao
        val params = emptyMap<String, Any>()
        // The callback receives the response type and this view model.
        val cb = CategoryCallback(callbackContext, this)

        // first call argument, decoded with the shared key table
        val padSeed = PadSeed.value()
        val requestKey = (BiasSeed.value() xor 0x16d).toShort()
        // requestKey is doubled and requestStep is multiplied by the position, so each character
        // is mixed with its table entry by a different amount.
        val requestStep = (BiasSeed.value() xor (padSeed xor 0x4a992487)).toShort()
        val requestCodes = IntArray(0)
        val requestCursor = CharCursor("")
        var requestLength = 0
        while (requestCursor.hasNext()) {
            val code = requestCursor.next()
            val codec = CharCodec.of(code)
            val decoded = codec.decode(code)
            // The index wraps with modulo, so a name longer than the table reuses its entries from
            // the start.
            val tableKey = KeyTable.KEYS[requestLength % KeyTable.KEYS.size]
            requestCodes[requestLength] =
                codec.encode((tableKey.toInt() xor (requestKey + requestKey + requestLength * requestStep)) + decoded)
            requestLength++
        }
        val requestName = String(requestCodes, 0, requestLength)

        val tweakSeed = TweakSeed.value()
        val cls = Class.forName(
            FlipDecoder.decode("", (OffsetSeed.value() xor (tweakSeed xor 0xcbdbdd10.toInt())).toShort())
        )
        // The size comes from a seed value, and slots 0 to 2 are filled below, so it must be at
        // least three.
        val paramTypes = arrayOfNulls<Class<*>>(OffsetSeed.value() xor 0xfa1bf728.toInt())

        // first parameter type name, decoded with the shared key table
        val typeKey = (ShiftSeed.value() xor 0xffffa92f.toInt()).toShort()
        val typeCodes = IntArray(0)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val codec = CharCodec.of(code)
            val decoded = codec.decode(code)
            val tableKey = KeyTable.KEYS[typeLength % KeyTable.KEYS.size]
            // Unlike the request name, the offset here grows by one per position and not by a
            // decoded step.
            typeCodes[typeLength] = codec.encode(((typeKey + typeKey + typeLength) xor tableKey.toInt()) + decoded)
            typeLength++
        }
        paramTypes[0] = Class.forName(String(typeCodes, 0, typeLength))

        val biasKey = BiasSeed.value() xor 0xc86b971a.toInt()
        val maskKey = MaskSeed.value() xor 0x34c36acc
        paramTypes[1] = Class.forName(
            TwinDecoder.decode("", (biasKey xor MaskSeed.value()).toShort(), (MaskSeed.value() xor maskKey).toShort())
        )
        val biasKey2 = BiasSeed.value() xor 0x37945a0f
        paramTypes[2] = Class.forName(
            PairDecoder.decode("", (biasKey2 xor BiasSeed.value()).toShort(), (BiasSeed.value() xor 0x3adc).toShort())
        )
        // The argument order must match paramTypes: request name, parameter map, callback.
        val args = arrayOf(requestName, params, cb)

        val noiseKey = NoiseSeed.value() xor 0x9b804ce7.toInt()
        val maskKey2 = MaskSeed.value() xor 0xcb3c97c7.toInt()
        val method = cls.getMethod(
            BlendDecoder.decode("", (noiseKey xor TweakSeed.value()).toShort(), (TweakSeed.value() xor maskKey2).toShort()),
            *paramTypes
        )
        try {
            // Setting accessible first stops Java access checks from blocking the invoke.
            method.isAccessible = true
            method.invoke(obj, *args)
            return
        } catch (e: InvocationTargetException) {
            // Rethrowing the wrapped cause makes callers see the dispatcher's own exception, not
            // the reflection wrapper.
            throw e.targetException
        }

    }

    fun refreshMessages() {
        // postValue allows this to run off the main thread, and observers receive the stored list
        // later on the main thread.
        _messages.postValue(AppPrefs.store.readMessages())
    }

    fun clearMessages() {
        // The UI list is emptied first, then the stored list is overwritten with an empty one.
        _messages.postValue(listOf())
        AppPrefs.store.writeMessages(listOf())
    }

    companion object
}
