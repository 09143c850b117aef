/*
 * Shows a password dialog for a chosen multi-login type and checks the typed password before
 * moving on. onCreate reads the login type from the fragment arguments, onCreateView wires the
 * input and buttons, and submitting builds a JSON request and sends it through a client reached by
 * reflection. The request's callback reaches back through the companion helpers to either
 * proceed() or showStatusError(). proceed() either finishes at once for the BIO type or starts
 * MultiLoginActivity2, whose result comes back through onActivityResult. Every end path tells the
 * listener and dismisses. Every name and key is rebuilt at run time by a character-shifting loop.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import com.garvario.mymobione.settings.multilogin.MultiLoginType

import java.io.Serializable
import java.lang.reflect.InvocationTargetException

import kotlin.jvm.JvmStatic

import org.json.JSONObject
import app.ui.NativeSeedHolder as BiasSource
import app.ui.RandomSource2 as MaskSource
import app.ui.RandomSource as OffsetSource
import app.ui.SeedGenerator as PadSource
import app.ui.SplitMixRandom as SeedSource
import app.ui.RandomSource4 as ShiftSource
import app.ui.StringCursor as StringInstance

/**
 * Keeps loginType, listener and the view binding as per-instance state, shared by the click
 * handlers, the request callback and the activity-result handler.
 */
class MultiLoginDialog2 : LoadingDialogFragment() {

    private var _binding: ButtonBarBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView; any read outside that window, including
     * from a late request callback, throws on the !! check.
     */
    private val binding: ButtonBarBinding
        get() = _binding!!
    /**
     * Stays NONE when the fragment has no arguments, for example one made by newDefaultInstance().
     */
    private var loginType: MultiLoginType = MultiLoginType.NONE
    /**
     * A listener given through setListener() before attachment is kept; otherwise onAttach takes
     * the host context as the listener.
     */
    private var listener: MultiLoginListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle, a missing entry or a value of another type all fall back to
        // MultiLoginType.NONE through the elvis operator.
        loginType = arguments?.let {
            val decodedKey = run {
                // The seed is cut to a signed 16-bit value. For example, 0x1ABCD becomes 0xABCD,
                // which reads as -21555. Each character then moves by (seed + index) XOR a
                // key-table entry.
                val keySeed = (MaskSource.get() xor 0x3d11).toShort().toInt()
                val result = IntArray("".length)
                val stringDecoderId = StringInstance("")
                var idx = 0
                while (stringDecoderId.hasNext()) {
                    val encodedChar = stringDecoderId.nextChar()
                    val mapper = CharMapper.of(encodedChar)
                    // Taking the index modulo the table size repeats the key entries in a cycle,
                    // so the string's length is not limited by the table's length.
                    val shift = KeyTable.KEYS[idx % KeyTable.KEYS.size].toInt()
                    result[idx] = mapper.encode(mapper.decode(encodedChar) - ((keySeed + idx) xor shift))
                    idx++
                }
                String(result, 0, idx)
            }

            // API 33 added the typed getSerializable overload. Older releases use the untyped call
            // with a safe cast, which turns a wrong type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(decodedKey, MultiLoginType::class.java)
            } else {
                it.getSerializable(decodedKey) as? MultiLoginType
            }
        } ?: MultiLoginType.NONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set before any use of `binding` below, since the getter asserts
        // non-null.
        _binding = ViewBindingFactory5.inflateBanner(inflater, container, false)
        dialog?.window?.let {
            // A window feature has to be requested before content is added to the window, so this
            // runs while the view is still being built.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setSoftInputMode(BiasSource.get() xor 0xcb3ceaa8.toInt())
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.contentBinding.run {
            // Caps the password length with a limit worked out at run time.
            inputView.filters = arrayOf(InputFilter.LengthFilter(MaskSource.get() xor 0x342405d7))
            inputView.requestFocus()
            addTextWatcher(InputValidationWatcher(this@MultiLoginDialog2))
            // Clears a shown error as soon as the input regains focus. When there is no error,
            // this leaves the text as it is.
            setFocusListener { hasFocus ->
                if (hasFocus && errorText.isNotEmpty()) {
                    binding.contentBinding.errorText = ""
                }
            }
        }
        // Tells the listener the dialog is going away and logs an event, but does not dismiss the
        // dialog here.
        binding.contentBinding.subtitleView.setOnClickListener {
            listener?.onDismiss()
            val eventName = run {
                val eventMask = OffsetSource.get() xor 0x5e470f4
                val eventShift = BiasSource.get() xor 0x34c31bfc
                val eventSeed = (OffsetSource.get() xor eventMask).toShort().toInt()
                val eventOffset = (OffsetSource.get() xor eventShift).toShort().toInt()
                val result = IntArray("".length)
                val stringDecoderId = StringInstance("")
                var idx = 0
                while (stringDecoderId.hasNext()) {
                    val encodedChar = stringDecoderId.nextChar()
                    val mapper = CharMapper.of(encodedChar)
                    result[idx] = mapper.encode(eventSeed + idx + mapper.decode(encodedChar) - eventOffset)
                    idx++
                }
                String(result, 0, idx)
            }
            EventLogger.instance.logEvent(eventName)
        }
        // The cancelButton's click runs the password submission, and the confirmButton's click
        // runs the close-and-report path.
        binding.cancelButton.setOnClickListener { onSubmitClicked() }
        binding.confirmButton.setOnClickListener { onCancelClicked() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the old view after it is
        // destroyed. Later `binding` reads then fail fast.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this computed request code are handled. Any other code is left to the
        // superclass call above.
        if (requestCode == (BiasSource.get() xor 0xcb3cda81.toInt())) {
            // RESULT_OK reports the type as selected. Any other result, including a cancel,
            // reports it as changed. Both cases then close the dialog.
            if (resultCode == Activity.RESULT_OK) {
                listener?.onMultiLoginTypeSelected(loginType)
            } else {
                listener?.onMultiLoginTypeChanged(loginType)
            }
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (listener == null) {
                // A host that does not implement MultiLoginListener throws ClassCastException
                // here. The catch below replaces it with one whose message begins with the
                // context.
                listener = context as MultiLoginListener
            }
        } catch (e: Exception) {
            val suffix = run {
                val seed = (PadSource.get() xor 0x48a6).toShort().toInt()
                val step = (PadSource.get() xor 0x768f).toShort().toInt()
                val result = IntArray("".length)
                val stringDecoderId = StringInstance("")
                var idx = 0
                while (stringDecoderId.hasNext()) {
                    val encodedChar = stringDecoderId.nextChar()
                    val mapper = CharMapper.of(encodedChar)
                    val shift = KeyTable.KEYS[idx % KeyTable.KEYS.size].toInt()
                    val mixed = (idx * step) + seed
                    result[idx] = mapper.encode(mapper.decode(encodedChar) - (mixed xor shift))
                    idx++
                }
                String(result, 0, idx)
            }
            throw ClassCastException("${context}$suffix")
        }
    }

    fun setListener(listener: MultiLoginListener) {
        this.listener = listener
    }

    /**
     * Logs the action, then drops focus from the input before the request starts, so the focus
     * listener is not triggered during the request.
     */
    private fun onSubmitClicked() {
        val actionName = run {
            val twist = TwistSource.get()
            val actionSeed = (SaltSource.get() xor (twist xor 0x783e68e4)).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode(mapper.decode(encodedChar) - (actionSeed + idx))
                idx++
            }
            String(result, 0, idx)
        }
        EventLogger.instance.logAction(actionName)
        binding.contentBinding.clearFocus()
        startLoginFlow()
    }

    private fun startLoginFlow() {
        // The loading indicator shown here is taken down by dismissDialog() in both proceed() and
        // showStatusError().
        showDialog()
        // Any exception while building the JSON body becomes null through getOrNull(). The request
        // then ends early with status code 3 and no network call.
        val jsonRequestParameter = runCatching {
            JSONObject().apply {
                val parameterKey = run {
                    val keySeed = (ShiftSource.get() xor 0xffffd9ae.toInt()).toShort().toInt()
                    val result = IntArray("".length)
                    val stringDecoderId = StringInstance("")
                    var idx = 0
                    while (stringDecoderId.hasNext()) {
                        val encodedChar = stringDecoderId.nextChar()
                        val mapper = CharMapper.of(encodedChar)
                        result[idx] = mapper.encode((keySeed + keySeed) + idx + mapper.decode(encodedChar))
                        idx++
                    }
                    String(result, 0, idx)
                }
                // The body holds one field: the input text under a key rebuilt just above.
                put(parameterKey, binding.contentBinding.inputText)
            }
        }.getOrNull()
        if (jsonRequestParameter == null) {
            showStatusError(MMOStatusCode(null, null, 3, null))
            return
        }

        // The login client and its request call are resolved through reflection.
        val accessorClass = Class.forName(ClassNameDecoder.decode("", (MaskSource.get() xor 0x714f).toShort()))
        val accessorName = run {
            val seed = (PadSource.get() xor 0x6afa).toShort().toInt()
            val step = (PadSource.get() xor 0x3100).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                val shift = KeyTable.KEYS[idx % KeyTable.KEYS.size].toInt()
                val mixed = shift xor (seed + seed + idx * step)
                result[idx] = mapper.encode(mixed + mapper.decode(encodedChar))
                idx++
            }
            String(result, 0, idx)
        }
        // getDeclaredMethod finds the method even if it is not public, and setAccessible lets it
        // be invoked. Passing null to invoke() means the method is static.
        val accessorMethod = accessorClass.getDeclaredMethod(accessorName)
        val fdgForLogin = (try {
            accessorMethod.isAccessible = true
            accessorMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the called method instead of the reflection
            // wrapper.
            throw e.cause!!
        }) as FdgForLogin

        val clientClass = Class.forName(run {
            val seed = (PadSource.get() xor 0x48b4).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode(seed + idx + mapper.decode(encodedChar))
                idx++
            }
            String(result, 0, idx)
        })
        // getMethod only finds public methods, including inherited ones. The one found here is
        // called on the accessor's result to get the request client.
        val clientMethod = clientClass.getMethod(
            MethodNameDecoder.decode("", (MaskSource.get() xor 0x1840).toShort())
        )
        val bachForLogin = (try {
            clientMethod.isAccessible = true
            clientMethod.invoke(fdgForLogin)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as BachForLogin

        // The callback keeps this dialog and a fresh state object. It later calls proceedFor or
        // handleError in the companion.
        val callbackState = VoidResponseType3()
        val callback = ResultCallback7(this, callbackState)
        val requestName = run {
            val seed = (MaskSource.get() xor 0x57e5).toShort().toInt()
            val offset = (MaskSource.get() xor 0x20e7).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode(mapper.decode(encodedChar) - (seed + idx) - offset)
                idx++
            }
            String(result, 0, idx)
        }
        val requestClass = Class.forName(run {
            val seed = (OffsetSource.get() xor 0xffff958a.toInt()).toShort().toInt()
            val offset = (OffsetSource.get() xor 0xffff8253.toInt()).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode(seed + idx + mapper.decode(encodedChar) + offset)
                idx++
            }
            String(result, 0, idx)
        })
        // The three parameter types must line up in order with requestArguments below: name, JSON
        // body and callback. Otherwise getMethod fails with NoSuchMethodException.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                TypeNameDecoder.decode(
                    "",
                    (SeedSource.get() xor 0x3c75).toShort(),
                    (SeedSource.get() xor 0x5c7b).toShort()
                )
            ),
            run {
                val first = (SaltSource.get() xor 0x63e5).toShort()
                val salt = SaltSource.get()
                Class.forName(ParamTypeDecoder.decode("", first, (salt xor 0x2fa8).toShort()))
            },
            Class.forName(
                CallbackTypeDecoder.decode(
                    "",
                    (MaskSource.get() xor 0x34db).toShort(),
                    (MaskSource.get() xor 0x65c6).toShort()
                )
            )
        )
        val requestArguments = arrayOf<Any?>(requestName, jsonRequestParameter, callback)
        val requestMethodName = run {
            val seed = (SaltSource.get() xor 0x1f4d).toShort().toInt()
            val step = (SaltSource.get() xor 0x2df5).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode(((idx * step) xor seed) + mapper.decode(encodedChar))
                idx++
            }
            String(result, 0, idx)
        }
        val requestMethod = requestClass.getMethod(requestMethodName, *parameterTypes)
        try {
            requestMethod.isAccessible = true
            // The call only sends the request. Success or failure arrives later through the
            // callback, so the dialog stays open with its loading indicator until then.
            requestMethod.invoke(bachForLogin, *requestArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Clears the broadcast listener's state, logs the action and reports the type as changed, not
     * selected, before closing.
     */
    private fun onCancelClicked() {
        BroadcastListener.instance.clear()
        val actionName = run {
            val shiftMask = ShiftSource.get() xor 0x5a65fb1b
            val cancelSeed = (TwistSource.get() xor shiftMask).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                val shift = KeyTable.KEYS[idx % KeyTable.KEYS.size].toInt()
                result[idx] = mapper.encode(mapper.decode(encodedChar) - ((cancelSeed + idx) xor shift))
                idx++
            }
            String(result, 0, idx)
        }
        EventLogger.instance.logAction(actionName)
        listener?.onMultiLoginTypeChanged(loginType)
        dismiss()
    }

    /**
     * Runs after a successful check. It always sends one broadcast first and always ends by hiding
     * the loading indicator, whichever branch runs.
     */
    private fun proceed() {
        val sentName = run {
            val bias = BiasSource.get() xor 0xcb3cd898.toInt()
            val sendSeed = (SeedSource.get() xor bias).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode(mapper.decode(encodedChar) - (sendSeed + sendSeed + idx))
                idx++
            }
            String(result, 0, idx)
        }
        BroadcastListener.instance.send(sentName)
        // The BIO type finishes right here: a second broadcast, a selection report and a dismiss,
        // with no activity started.
        if (loginType == MultiLoginType.BIO) {
            val bioName = run {
                val bioSeed = (0x401d xor SaltSource.get()).toShort().toInt()
                val result = IntArray("".length)
                val stringDecoderId = StringInstance("")
                var idx = 0
                while (stringDecoderId.hasNext()) {
                    val encodedChar = stringDecoderId.nextChar()
                    val mapper = CharMapper.of(encodedChar)
                    result[idx] = mapper.encode(bioSeed + bioSeed + bioSeed + idx + mapper.decode(encodedChar))
                    idx++
                }
                String(result, 0, idx)
            }
            BroadcastListener.instance.broadcast(bioName)
            listener?.onMultiLoginTypeSelected(loginType)
            dismiss()
        } else {
            // Every other type hands over to MultiLoginActivity2, passing the entry so that the
            // activity knows where the flow started.
            val intent = Intent(activity, MultiLoginActivity2::class.java)
            val entry = getEntry() as Serializable
            val decodedKey = run {
                val extraSeed = (0xffff8fa3.toInt() xor BiasSource.get()).toShort().toInt()
                val result = IntArray("".length)
                val stringDecoderId = StringInstance("")
                var idx = 0
                while (stringDecoderId.hasNext()) {
                    val encodedChar = stringDecoderId.nextChar()
                    val mapper = CharMapper.of(encodedChar)
                    result[idx] = mapper.encode(mapper.decode(encodedChar) - (extraSeed + extraSeed + extraSeed + idx))
                    idx++
                }
                String(result, 0, idx)
            }
            intent.putExtra(decodedKey, entry)
            // The request code is worked out at run time. The activity's result is handled in
            // onActivityResult only when the returned code equals the value that method computes.
            val requestCode = SeedSource.get() xor 0x4a993900
            try {
                LaunchHook.beforeLaunch()
            } catch (e: Exception) {
                // a failing hook does not block the launch
            }
            startActivityForResult(intent, requestCode)
        }
        dismissDialog()
    }

    /**
     * Hides the loading indicator, sends a broadcast, then shows the status message under the
     * input. The message stays until the input regains focus.
     */
    private fun showStatusError(code: MMOStatusCode) {
        dismissDialog()
        val sentName = run {
            val padMask = PadSource.get() xor 0x9b8038a4.toInt()
            val errorSeed = (SeedSource.get() xor padMask).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                result[idx] = mapper.encode((errorSeed xor idx) + mapper.decode(encodedChar))
                idx++
            }
            String(result, 0, idx)
        }
        BroadcastListener.instance.send(sentName)
        binding.contentBinding.errorText = code.getValidMessage()
    }

    private fun getEntry(): MultiLoginEntry {
        // The key is decoded from two values taken from the same source in order, so the order of
        // the two get() calls matters.
        val entry = arguments?.let {
            val bias = BiasSource.get() xor 0xcb3cfaf0.toInt()
            val shift = ShiftSource.get() xor 0x5a658e2a
            val first = TwistSource.get()
            val second = TwistSource.get()
            it.getSerializable(
                ArgumentKeyDecoder.decode("", (first xor bias).toShort(), (second xor shift).toShort())
            )
        } as? MultiLoginEntry
        // Falls back to SETTINGS when there are no arguments, no entry, or a value that is not a
        // MultiLoginEntry, for example for fragments made without an entry.
        return entry ?: MultiLoginEntry.SETTINGS
    }

    companion object {
        private const val SENTINEL_CODE = 12345
        /**
         * Computed once when the companion is first loaded. It is used as the bundle key for the
         * login type in both newInstance overloads.
         */
        private val FRAGMENT_TAG: String = run {
            val seed = SeedSource.get()
            val key = seed xor 0x4a9944d9
            ConstantDecoder.decode("", (key xor SaltSource.get()).toShort())
        }
        /**
         * The bundle key for the entry, also worked out once at companion load.
         */
        private val RESULT_KEY: String = run {
            val mask = MaskSource.get()
            val resultSeed = (ShiftSource.get() xor (0xcbdbdee8.toInt() xor mask)).toShort().toInt()
            val result = IntArray("".length)
            val stringDecoderId = StringInstance("")
            var idx = 0
            while (stringDecoderId.hasNext()) {
                val encodedChar = stringDecoderId.nextChar()
                val mapper = CharMapper.of(encodedChar)
                val shift = KeyTable.KEYS[idx % KeyTable.KEYS.size].toInt()
                result[idx] = mapper.encode(((resultSeed + resultSeed + idx) xor shift) + mapper.decode(encodedChar))
                idx++
            }
            String(result, 0, idx)
        }

        /**
         * Creates a new instance of [MultiLoginDialog2] with the given [MultiLoginType].
         *
         * @param loginType the [MultiLoginType] to be passed to the dialog
         * @param entry the [MultiLoginEntry] to be passed to the activity
         * @return the new instance of [MultiLoginDialog2] with the given [MultiLoginType]
         */
        @JvmStatic
        fun newInstance(loginType: MultiLoginType, entry: MultiLoginEntry): MultiLoginDialog2 =
            MultiLoginDialog2().apply {
                // Stores both values, so onCreate can read the type and getEntry() can read the
                // entry later.
                arguments = Bundle().apply {
                    putSerializable(FRAGMENT_TAG, loginType)
                    putSerializable(RESULT_KEY, entry)
                }
            }

        /**
         * Creates a new instance of [MultiLoginDialog2] with the given [MultiLoginType].
         *
         * @param loginType the [MultiLoginType] to be passed to the dialog
         * @return the new instance
         */
        @JvmStatic
        fun newInstance(loginType: MultiLoginType): MultiLoginDialog2 =
            MultiLoginDialog2().apply {
                // Only the type is stored, so getEntry() for this dialog falls back to its default
                // entry.
                arguments = Bundle().apply {
                    putSerializable(FRAGMENT_TAG, loginType)
                }
            }

        /**
         * Creates a new instance of [MultiLoginDialog2].
         *
         * @return the new instance of [MultiLoginDialog2]
         */
        @JvmStatic
        fun newDefaultInstance(): MultiLoginDialog2 = MultiLoginDialog2()

        // The password check's callback and text watcher reach the dialog through these.
        fun loginTypeOf(dialog: MultiLoginDialog2): MultiLoginType = dialog.loginType
        fun proceedFor(dialog: MultiLoginDialog2) = dialog.proceed()
        fun handleError(dialog: MultiLoginDialog2, code: MMOStatusCode) = dialog.showStatusError(code)
        /**
         * Shares the same non-null check as the private getter, so callers must only use it while
         * the view exists.
         */
        fun bindingOf(dialog: MultiLoginDialog2): ButtonBarBinding = dialog.binding
    }
}
