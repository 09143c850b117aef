/*
 * Shows a login-choice dialog built from serialized arguments and reports the outcome to a
 * listener. create() packs the entry and type into the arguments, and onCreateView reads them
 * back. onCreateView also wires the retry button and registers a callback through reflection.
 * Pressing the button marks the dialog confirmed, runs an entry-specific handler, reports the
 * selected type and dismisses. A dismissal without that button reports onLoginTypeChanged instead,
 * and the listener comes from setListener or else from the host context in onAttach.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import com.garvario.mymobione.settings.multilogin.MultiLoginType
import java.lang.reflect.InvocationTargetException
import app.ui.SeedGenerator as RuntimeKey

class MultiLoginDialog : LoadingDialogFragment() {

    internal var entry: MultiLoginEntry? = null
    internal var type: MultiLoginType = MultiLoginType.NONE
    /**
     * Set only by the retry button, before dismiss(), so onDismiss can tell a confirmed choice
     * from any other close.
     */
    internal var confirmed = false
    /**
     * Filled by setListener or, if still null when the fragment attaches, by casting the host
     * context in onAttach.
     */
    internal var listener: MultiLoginListener2? = null

    internal var binding: LoadingBinding2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because binding is null.
     */
    private val requireBinding: LoadingBinding2
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewBindingFactory3.inflateCard(inflater, container, false)
        // Window setup happens only when a dialog exists; with no dialog this whole block is
        // skipped.
        dialog?.also {
            with(it) {
                window?.also {
                    it.requestFeature(Window.FEATURE_NO_TITLE)
                    // Soft input mode, masked with a runtime key
                    it.setSoftInputMode(RuntimeKey.value() xor 0x9b800e4f.toInt())
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
        entry = arguments?.run {
            // From API 33 the class-checked getSerializable is used; older releases use the
            // untyped call with a safe cast, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_ENTRY, MultiLoginEntry::class.java)
            } else {
                getSerializable(ARG_ENTRY) as? MultiLoginEntry
            }
        }
        // Falls back to NONE when arguments are missing, the key is absent or the stored value is
        // not a MultiLoginType.
        type = this@MultiLoginDialog.arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_TYPE, MultiLoginType::class.java) ?: MultiLoginType.NONE
            } else {
                getSerializable(ARG_TYPE) as? MultiLoginType ?: MultiLoginType.NONE
            }
        } ?: MultiLoginType.NONE
        with(requireBinding) {
            retryButton.setOnClickListener {
                // Set before dismiss() below because onDismiss reads it to decide whether to
                // report onLoginTypeChanged.
                confirmed = true
                with(BroadcastListener.getInstance()) {
                    // CUBE_SSO gets its own handler; every other entry, including a null one,
                    // takes the default path.
                    if (entry == MultiLoginEntry.CUBE_SSO) {
                        handleCubeSsoEntry()
                    } else {
                        handleDefaultEntry()
                    }
                }
                Analytics.defaultHolder.getInstance().sendJoined(listOf(""))
                listener?.onLoginTypeSelected(type)
                dismiss()
            }
            messageView.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // Runs on every view creation, so a recreated view registers again.
        registerWithHost()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view's lifetime
        // ends.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are ignored, so the back key never closes this dialog.
        return object : Dialog(requireActivity(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // Do nothing
                return
            }
        }.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            listener?.onLoginTypeChanged(type)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (listener == null) {
                // Used only when no listener was set earlier; a host that does not implement the
                // interface fails here and is rethrown as ClassCastException carrying the
                // context's text.
                listener = context as MultiLoginListener2
            }
        } catch (e: Exception) {
            throw ClassCastException(context.toString() + "")
        }
    }

    fun setListener(listener: MultiLoginListener2) {
        this.listener = listener
    }


    companion object {
        private const val ARG_ENTRY = ""
        private const val ARG_TYPE = ""

        @JvmStatic
        fun create(entry: MultiLoginEntry, type: MultiLoginType): MultiLoginDialog {
            val dialog = MultiLoginDialog()
            val bundle = Bundle()
            bundle.putSerializable(ARG_ENTRY, entry)
            bundle.putSerializable(ARG_TYPE, type)
            dialog.arguments = bundle
            return dialog
        }
    }

    // Registers the callback with the host service through reflection
    private fun registerWithHost() {
        // Resolves a provider from a static no-argument method and asks it for the service. It
        // then calls the service's three-argument register method with the request name, an empty
        // parameter map and a callback bound to this dialog.
        val handler = CallbackHandler()
        val providerClass = Class.forName("")
        val providerGetter = providerClass.getDeclaredMethod("")
        val provider = try {
            providerGetter.isAccessible = true
            providerGetter.invoke(null) as ServiceProvider
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the exception the target method itself
            // threw.
            throw e.cause!!
        }
        val providerType = Class.forName("")
        val serviceGetter = providerType.getMethod("")
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider) as RequestService
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val params = emptyMap<Any, Any>()
        // The callback holds a reference to this dialog, so the dialog stays reachable for as long
        // as the service keeps the callback.
        val callback: RequestCallback = MultiLoginCallback(handler, this@MultiLoginDialog)
        val requestName = ""
        val serviceType = Class.forName("")
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(""),
            Class.forName(""),
            Class.forName("")
        )
        val register = serviceType.getMethod("", *parameterTypes)
        try {
            register.isAccessible = true
            register.invoke(service, requestName, params, callback)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
