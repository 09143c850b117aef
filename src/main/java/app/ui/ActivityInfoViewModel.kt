/*
 * Loads credit-card activity categories for the current user and publishes them to three LiveData
 * streams. loadActivities builds a request map with one decoded key and value, plus the user's
 * birthday when it has eight characters. It then reaches a dispatcher by reflection: a static
 * no-argument method yields a ComponentFactory, and a method on that yields an ActionDispatcher. A
 * three-argument method on the dispatcher receives the map, a callback and the number 1. A
 * successful reply, or one passed to updateActivities, goes through publishActivities, while a
 * failure posts the same status wrapper to both state streams.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvario.mymobione.data.ActivityInfo
import com.garvario.mymobione.data.CreditCardActivityCategoryList
import com.garvario.mymobione.data.basic.MMOStatusCode
import java.lang.reflect.InvocationTargetException
import app.ui.NativeSeedHolder as BaseKey
import app.ui.RandomSource as OffsetKey
import app.ui.RandomSource4 as ShiftKey

/**
 * Values are written only with postValue, so the callback may deliver from any thread and
 * observers still receive them on the main thread.
 */
class ActivityInfoViewModel : BaseMembershipViewModel() {
    /**
     * Exposes the merged list read-only; activityListData is the same object as activityList, only
     * typed as LiveData.
     */
    val activities: LiveData<List<ActivityInfo>> get() = activityListData
    private val activityList = MutableLiveData<List<ActivityInfo>>()
    private val activityListData: LiveData<List<ActivityInfo>> = activityList

    /**
     * Carries NoneState5.EMPTY, an ActivityListModel or a StatusCodeWrapper3, as posted by the
     * code below.
     */
    val unregisteredStateLiveData: LiveData<AbstractBase> get() = unregisteredStateData
    private val unregisteredState = MutableLiveData<AbstractBase>()
    private val unregisteredStateData: LiveData<AbstractBase> = unregisteredState

    val registeredStateLiveData: LiveData<AbstractBase> get() = registeredStateData
    private val registeredState = MutableLiveData<AbstractBase>()
    private val registeredStateData: LiveData<AbstractBase> = registeredState


    var loading = false


    fun loadActivities() {
        // toShort keeps only the low 16 bits, so 0x12345678 would become 0x5678; the decoded key
        // thus depends on two runtime key values and the folded constant.
        val keyShift = ShiftKey.value() xor 0x5a65e619
        val paramKey = TextCipher.decode("", (MaskKey.value() xor keyShift).toShort())
        val valueOffset = OffsetKey.value()
        // If both OffsetKey.value() calls return the same number, they cancel in the next line and
        // only the constant pair reaches the cipher.
        val valueMask = valueOffset xor (0x4aa03834 xor 0x4f444f39)
        val paramValue = StringCipher.decode("", (OffsetKey.value() xor valueMask).toShort())
        val params = hashMapOf(paramKey to paramValue)

        val user = MainApplication.getInstance().getUser()
        user.birthday?.let {
            // A birthday of any other length, or none at all, is left out of the request without
            // error.
            if (it.length == 8) {
                val saltSeed = SaltKey.value()
                val offsetMask = OffsetKey.value() xor (0x1bfd48b2 xor 0xe1e6fae8.toInt())
                val birthdayKey = PairCipher.decode(
                    "",
                    (MixKey.value() xor (saltSeed xor 0x37941131)).toShort(),
                    (MixKey.value() xor offsetMask).toShort()
                )
                params[birthdayKey] = it
            }
        }
        // On success the reply goes to publishActivities; on failure the unregistered and
        // registered streams both get the error, while activities keeps its last value.
        val callback = object :
            RestfulCallback<CreditCardActivityCategoryList>(CreditCardActivityCategoryTypeToken()) {
            override fun onSuccess(result: CreditCardActivityCategoryList) {
                publishActivities(result)
            }

            override fun onFailure(error: MMOStatusCode) {
                unregisteredState.postValue(StatusCodeWrapper3(error))
                registeredState.postValue(StatusCodeWrapper3(error))
            }
        }

        // Look up the component factory through reflection and fetch its instance.
        val factoryMask = 0x2b152d65 xor 0x2b156f4f
        val baseSeed = BaseKey.value()
        // Two separate StepKey.value() calls feed the two shorts, so the class name depends on
        // both readings.
        val factorySeed = baseSeed xor (0x18772031 xor 0xd34be33c.toInt())
        val firstStep = StepKey.value()
        val secondStep = StepKey.value()
        val factoryClass = Class.forName(
            DualCipher.decode("", (firstStep xor factoryMask).toShort(), (secondStep xor factorySeed).toShort())
        )
        val factoryShift = (MaskKey.value() xor (0x1bc68662 xor 0x1bc6e7b5)).toShort()
        val factoryOffset = (MaskKey.value() xor (0x135b337 xor 0x135861a)).toShort()
        // Each code point is moved within its own codec's index range by a shift that grows by one
        // per position, so equal characters at different positions decode differently.
        val factoryMethodName = IntArray("".length)
        val factoryReader = CodePointReader("")
        var factoryLength = 0
        while (factoryReader.hasNext()) {
            val codePoint = factoryReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            factoryMethodName[factoryLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (factoryShift + factoryLength) + factoryOffset)
            factoryLength++
        }
        // getDeclaredMethod finds a method of any visibility declared on this class itself, which
        // is why accessibility is switched on before invoking it.
        val instanceMethod = factoryClass.getDeclaredMethod(String(factoryMethodName, 0, factoryLength))
        val factoryInstance: Any? = try {
            instanceMethod.isAccessible = true
            // A null receiver works only for a static method; for an instance method invoke would
            // throw.
            instanceMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause hands callers the exception raised inside the method rather
            // than the reflection wrapper; a missing cause ends in a NullPointerException from !!.
            throw e.cause!!
        }
        // The cast throws if the returned instance is null or of another type, so no request is
        // sent in that case.
        val client = factoryInstance as ComponentFactory

        // Ask the factory for the request dispatcher.
        val clientShift = (SaltKey.value() xor (0x67a2da67 xor 0x3c01072f xor 0x5ba3aec2)).toShort()
        val clientStep = (SaltKey.value() xor (0x7ff62d67 xor 0x1f10a955 xor 0x60e69561)).toShort()
        val clientClassName = IntArray("".length)
        val clientReader = CodePointReader("")
        var clientLength = 0
        while (clientReader.hasNext()) {
            val codePoint = clientReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Here the shift is clientShift XOR position times clientStep, e.g. position 2 with
            // step 3 uses clientShift xor 6.
            clientClassName[clientLength] =
                codec.fromIndex(codec.toIndex(codePoint) - (clientShift.toInt() xor (clientLength * clientStep)))
            clientLength++
        }
        val clientClass = Class.forName(String(clientClassName, 0, clientLength))
        val dispatcherMask = 0x18b95c1c xor 0x18b930b3
        val dispatcherShift = (SaltKey.value() xor (0xb4a53c3 xor 0xb4a30f0)).toShort()
        val dispatcherOffset = (SaltKey.value() xor dispatcherMask).toShort()
        val dispatcherMethodName = IntArray("".length)
        val dispatcherReader = CodePointReader("")
        var dispatcherLength = 0
        while (dispatcherReader.hasNext()) {
            val codePoint = dispatcherReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The dispatcher name moves each index up by shift plus position and down by the
            // offset.
            dispatcherMethodName[dispatcherLength] =
                codec.fromIndex(dispatcherShift + dispatcherLength + codec.toIndex(codePoint) - dispatcherOffset)
            dispatcherLength++
        }
        // getMethod sees only public methods, including inherited ones, and is invoked on the
        // factory instance obtained above.
        val dispatcherMethod = clientClass.getMethod(String(dispatcherMethodName, 0, dispatcherLength))
        val dispatcherInstance: Any? = try {
            dispatcherMethod.isAccessible = true
            dispatcherMethod.invoke(client)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val client1 = dispatcherInstance as ActionDispatcher

        // Send the parameters with the callback through the dispatcher.
        val requestMask = 0x9ad35bb xor 0x9ad261a
        val requestStepMask = 0x55948495 xor 0x5594a2ff
        val requestShift = (StepKey.value() xor requestMask).toShort()
        val requestStep = (StepKey.value() xor requestStepMask).toShort()
        val requestClassName = IntArray("".length)
        val requestReader = CodePointReader("")
        var requestLength = 0
        while (requestReader.hasNext()) {
            val codePoint = requestReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The shift mirrors the client-name loop but is added instead of subtracted.
            val shift = (requestLength * requestStep) xor requestShift.toInt()
            requestClassName[requestLength] = codec.fromIndex(shift + codec.toIndex(codePoint))
            requestLength++
        }
        val requestClass = Class.forName(String(requestClassName, 0, requestLength))
        // getMethod matches parameter types exactly, so these three classes must equal the
        // declared signature of the send method.
        val paramTypes = arrayOfNulls<Class<*>>(3)
        val firstTypeMask = (0x758e0bc3 xor 0x3c0a0ede) xor 0xb67bdc0d.toInt()
        paramTypes[0] = Class.forName(ShortCipher.decode("", (firstTypeMask xor BaseKey.value()).toShort()))
        val secondTypeMask = 0x5bbb3435 xor 0xa444e767.toInt()
        val secondTypeShift = (OffsetKey.value() xor (0x5f12f948 xor 0xa0ed44ae.toInt())).toShort()
        paramTypes[1] = Class.forName(
            TwinCipher.decode("", secondTypeShift, (secondTypeMask xor OffsetKey.value()).toShort())
        )
        // The primitive int class is needed; Integer would not match an int parameter.
        paramTypes[2] = Int::class.javaPrimitiveType
        val args = arrayOfNulls<Any>(3)
        args[0] = params
        args[1] = callback
        // invoke unboxes this Integer into the primitive int parameter.
        args[2] = 1
        val sendShift = (MaskKey.value() xor (0xc60cfdd xor 0x581ae29 xor 0x9e11c95)).toShort()
        val sendMethodName = IntArray("".length)
        val sendReader = CodePointReader("")
        var sendLength = 0
        while (sendReader.hasNext()) {
            val codePoint = sendReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val keys = CipherKeys.TABLE
            // Keys repeat cyclically: with a four-entry table, position 5 uses the entry at index
            // 1.
            val key = keys[sendLength % keys.size]
            val shift = sendShift + sendLength
            sendMethodName[sendLength] = codec.fromIndex(codec.toIndex(codePoint) - (shift xor key.toInt()))
            sendLength++
        }
        val sendMethod = requestClass.getMethod(String(sendMethodName, 0, sendLength), *paramTypes)
        try {
            sendMethod.isAccessible = true
            sendMethod.invoke(client1, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * A null result clears the merged list and posts a status wrapper with code 3 to both state
     * streams, then stops.
     */
    private fun publishActivities(result: CreditCardActivityCategoryList?) {
        if (result == null) {
            activityList.postValue(null)
            unregisteredState.postValue(
                StatusCodeWrapper3(MMOStatusCode(null, null, 3, null)))
            registeredState.postValue(StatusCodeWrapper3(MMOStatusCode(null, null, 3, null)))
            return
        }

        // toMutableList copies, so appending fullList leaves the reply's own list unchanged; e.g.
        // unregistered [a, b], full [c] and no registered list give [a, b, c], EMPTY for
        // registered, and [a, b, c] merged.
        val unregisteredList =
            result.unregisteredList?.toMutableList() ?: mutableListOf()
        result.fullList?.let { unregisteredList.addAll(it) }

        if (unregisteredList.isEmpty()) {
            unregisteredState.postValue(NoneState5.EMPTY)
        } else {
            unregisteredState.postValue(ActivityListModel(unregisteredList))
        }

        val registeredList =
            result.registeredList ?: emptyList()

        if (registeredList.isEmpty()) {
            registeredState.postValue(NoneState5.EMPTY)
        } else {
            registeredState.postValue(ActivityListModel(registeredList))
        }

        // A fresh copy keeps the registered items out of the list already handed to the
        // unregistered ActivityListModel.
        val allActivities = unregisteredList.toMutableList()
        allActivities.addAll(registeredList)
        activityList.postValue(allActivities)
    }

    /**
     * Lets a reply obtained elsewhere update all three streams without a new request.
     */
    fun updateActivities(result: CreditCardActivityCategoryList) {
        publishActivities(result)
    }
}

/** The request layer's holder, as the campaigns list's view model reaches it. */
typealias ComponentFactory = ServiceHolder
