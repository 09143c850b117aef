/*
 * Holds the use-points screen state as LiveData and fills it once at construction, choosing by
 * member type. Case 1 sends a client request whose callback gets a lazily started job that loads
 * member data, and cases 2 and 3 post fixed empty states. Both requests reach the client through
 * classes and methods looked up by name at run time, with names produced by decoding.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvario.mymobione.home.usepoints2.hbd.MemberType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import app.ui.SplitMixRandom as NonceSource

class UsePointsViewModel(
    private val memberType: MemberType,
    internal val calendar: Calendar?,
    private val client: ActionDispatcher,
) : BaseMembershipViewModel() {

    companion object

    /**
     * Must stay above the init block, because Kotlin runs initializers in textual order and
     * dispatchByMemberType posts to this field.
     */
    private var mutableState: MutableLiveData<BaseCube> = MutableLiveData()
    private val stateLiveData: LiveData<BaseCube> = mutableState

    internal fun getMutableState(): MutableLiveData<BaseCube> = mutableState
    @get:JvmName("getUsePointsState")
    val state: LiveData<BaseCube> get() = stateLiveData

    init {
        dispatchByMemberType()
    }

    /**
     * Any case number other than 1 to 3 falls through the when, and no state is posted.
     */
    private fun dispatchByMemberType() {
        when (MemberTypeMapping.`$SwitchMap$com$garvario$mymobione$home$usepoints2$hbd$MemberType`[memberType.ordinal]) {
            1 -> {
                // With LAZY, creating the job does not run fetchMemberData; it runs only once the
                // job is started or joined, and here the job is only handed to runSuspendedCall.
                runSuspendedCall(viewModelScope.launch(start = CoroutineStart.LAZY) {
                    fetchMemberData()
                })
            }
            // postValue allows posting off the main thread; observers receive the value on a later
            // main-thread pass.
            2 -> mutableState.postValue(EmptyState18)
            3 -> mutableState.postValue(EmptyState4)
        }
    }

    /**
     * Resolves the client method reflectively and calls it with a decoded text,
     * an empty parameter map and a callback that observes the given job.
     */
    private fun runSuspendedCall(WPApplication: Job) {
        val response = SystemTimeResponseType()
        val callback = SystemTimeCallback(response, this@UsePointsViewModel, WPApplication)

        val apiClient = client
        val params: Map<String, Any?> = emptyMap()

        // Each key is a run-time source value XORed with a constant and cut to 16 bits by toShort,
        // so the decoded names are right only if these sources return the expected values.
        val textNonce = NonceSource.nonce()
        val decodedText = StringDecoder.decodeWithKey(
            "",
            (MaskSource.mask() xor (textNonce xor 0x4A991117)).toShort()
        )

        val salt = SaltSource.salt()
        val classKey = (PadSource.pad() xor (salt xor 0x34247909)).toShort().toInt()
        // Because this lookup happens at run time, renaming the target class or method fails only
        // then, with ClassNotFoundException or NoSuchMethodException.
        val apiClass = Class.forName(decodeString("") { value, index -> value - (classKey xor index) })

        // The length must be exactly three, the number of parameter types filled and arguments
        // passed below.
        val parameterTypes = arrayOfNulls<Class<*>>(PadSource.pad() xor 0x9B800E5C.toInt())
        val tweakKey = TweakSource.tweak() xor 0xFA1BCB34.toInt()
        parameterTypes[0] = Class.forName(
            StringDescrambler.descramble(
                "",
                (NonceSource.nonce() xor tweakKey).toShort(),
                (NonceSource.nonce() xor 0x1CFE).toShort()
            )
        )
        val maskedNonce = NonceSource.nonce() xor 0x4A997620
        parameterTypes[1] = Class.forName(
            StringUnmasker.unmask("", (maskedNonce xor MaskSource.mask()).toShort())
        )
        val tableKey = (ShiftSource.shift() xor 0xFFFFB5A5.toInt()).toShort().toInt()
        parameterTypes[2] = Class.forName(decodeString("") { value, index ->
            val keyPart = DecodeKeys.TABLE[index % DecodeKeys.TABLE.size].toInt()
            value + (keyPart xor (tableKey + tableKey + index))
        })

        // The argument order must match parameterTypes: text, parameter map, callback.
        val arguments = arrayOf<Any?>(decodedText, params, callback)

        val firstKey = (SeedSource.seed() xor 0x2DD9).toShort()
        val secondSeed = SeedSource.seed()
        val method = apiClass.getMethod(
            StringUnmixer.unmix("", firstKey, (secondSeed xor 0x05BB).toShort()),
            *parameterTypes
        )
        // isAccessible allows a non-public method to be called, and unwrapping
        // InvocationTargetException lets callers see the client method's own exception.
        try {
            method.isAccessible = true
            method.invoke(apiClient, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Reads a value from the default provider reflectively and passes it, an empty
     * JSON body and the result callback to the client.
     */
    private fun fetchMemberData() {
        val response = CreditCardListType()
        val callback = ResultCallback6(response, this@UsePointsViewModel)

        val apiClient = client
        // The provider value comes from a getter found by name on a class resolved at run time,
        // invoked on the default instance.
        val provider = ServiceLocator.DEFAULT_INSTANCE

        val providerKey = (SeedSource.seed() xor 0x7ABE).toShort().toInt()
        val providerOffset = (SeedSource.seed() xor 0x0EE5).toShort().toInt()
        val providerClass = Class.forName(decodeString("") { value, index ->
            providerKey + index + value + providerOffset
        })

        val getterKey = (SeedSource.seed() xor 0x14FE).toShort()
        val getterSeed = SeedSource.seed()
        val getter = providerClass.getMethod(
            StringUnwrapper.unwrap("", getterKey, (getterSeed xor 0x1BAE).toShort())
        )
        val providerValue: Any?
        try {
            getter.isAccessible = true
            providerValue = getter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast lets null through as the first argument, but a non-String value throws
        // ClassCastException.
        val s = providerValue as String?
        val json = JSONObject()

        val maskKey = (SeedSource.seed() xor 0x6FB4).toShort().toInt()
        val stepKey = (SeedSource.seed() xor 0x05ED).toShort().toInt()
        val apiClass = Class.forName(decodeString("") { value, index ->
            value - ((index * stepKey) xor maskKey)
        })

        val parameterTypes = arrayOfNulls<Class<*>>(3)
        val startKey = (NonceSource.nonce() xor 0x0450).toShort().toInt()
        val endKey = (NonceSource.nonce() xor 0x7906).toShort().toInt()
        parameterTypes[0] = Class.forName(decodeString("") { value, index ->
            startKey + index + value - endKey
        })
        val mixKey = (SeedSource.seed() xor 0x3A6E).toShort().toInt()
        val multiplier = (SeedSource.seed() xor 0x674F).toShort().toInt()
        parameterTypes[1] = Class.forName(decodeString("") { value, index ->
            ((index * multiplier) xor mixKey) + value
        })
        parameterTypes[2] = Class.forName(
            StringUnshifter.unshift("", (SaltSource.salt() xor 0x0311).toShort())
        )

        // The arguments are the provider string, an empty JSONObject body and the callback, in the
        // same order as the three parameter types.
        val arguments = arrayOf<Any?>(s, json, callback)

        val firstNonce = NonceSource.nonce()
        val secondNonce = NonceSource.nonce()
        val method2 = apiClass.getMethod(
            StringRestorer.restore(
                "",
                (firstNonce xor 0x262C).toShort(),
                (secondNonce xor 0x2983).toShort()
            ),
            *parameterTypes
        )
        try {
            method2.isAccessible = true
            method2.invoke(apiClient, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Decodes an encoded string code point by code point, applying [transform]
     * to each decoded value together with its index.
     */
    private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // The array has one slot per UTF-16 unit, which is at least the number of code points, so
        // it never overflows; index ends as the count written.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each value is decoded by the codec chosen for its code point, changed by transform
            // with its position, then encoded again; with transform value - (3 xor index), a
            // decoded 100 at index 1 becomes 98.
            codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
