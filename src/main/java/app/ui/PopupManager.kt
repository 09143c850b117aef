/*
 * Keeps one shared set of dialog references, a startupShown flag and the session timeout state for
 * the app's screens. onActivityShown decides, in order, whether to restart the app, only start the
 * timeout timer, or refresh activity and request the remote popup. handleAction registers a code
 * with ErrorCodeHandler and then, once per startupShown cycle, shows the notice dialog, the main
 * popup or the confirm prompt. Network requests are found and called by reflection through
 * invokeUnwrapped, with the app's callback classes receiving the responses. Almost every path ends
 * by marking the session active on TimeoutTimer.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.garvario.mymobione.R
import com.garvario.mymobione.utils.GarvarioLogger
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Manages activity post-resume popups and session timeout handling.
 */
object PopupManager {

    /**
     * Set by showPromptIfNeeded; while it is showing, no second prompt is built, and an exempt
     * activity dismisses it.
     */
    private var confirmDialog: ConfirmDialog2? = null
    /**
     * Built once by showLoadingDialog and reused until dismissLoadingDialog, setLoadingDialog or
     * reset clears it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Replaced on every showNoticeDialog call after the previous one is dismissed if still
     * showing.
     */
    private var noticeDialog: MessageDialog? = null

    private const val debugEnabled = false

    /** Callbacks registered through [handleAction]. */
    val listeners: MutableList<RefreshCallback> = mutableListOf()

    /**
     * Guard for handleAction: while true, later calls only mark activity and return. Exempt
     * activities, startTimerIfNeeded and setStartupShown clear it.
     */
    private var startupShown = false

    fun setStartupShown(value: Boolean) {
        startupShown = value
    }

    fun clearSession() {
        TimeoutTimer.stopTimer()
        TimeoutTimer.resetTimer()
    }

    /**
     * Restarts the app when the session cannot go on, otherwise refreshes the timeout
     * and requests the remote popup.
     */
    fun onActivityShown(activity: Activity) {
        // Exempt activities only refresh activity time and close a visible prompt. A prompt that
        // exists but is not showing keeps its reference.
        if (activity is ExemptActivity) {
            TimeoutTimer.markActive()
            confirmDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    confirmDialog = null
                }
            }
            startupShown = false
            return
        }
        // A reached hard limit and a missing locale or token both restart the app, and the hard
        // limit is checked first.
        if (TimeoutTimer.isHardLimitReached()) {
            MainApplication.restartApp()
            return
        }
        if (MainApplication.locale.isNullOrEmpty() || MainApplication.token.isNullOrEmpty()) {
            GarvarioLogger.logd("")
            GarvarioLogger.crashlyticsLog("")
            MainApplication.restartApp()
            return
        }

        // A soft timeout starts the timer but skips markActive and the popup request, so showing a
        // screen here does not count as activity.
        if (TimeoutTimer.isTimedOut()) {
            startTimerIfNeeded()
            return
        }

        TimeoutTimer.markActive()
        startTimerIfNeeded()
        showRemotePopup(activity)
    }

    private fun startTimerIfNeeded() {
        // Only a logged-in user who is not VVIP gets a timer, and starting it also reopens the
        // handleAction guard.
        if (SessionManager2.getCurrentUser() != null && !isVvipUser()) {
            startupShown = false
            TimeoutTimer.startTimer()
        }
    }

    private fun showRemotePopup(context: Context) {
        // The client comes from a static method (null receiver) and the service from that client.
        // The request then gets the headers, the callback and the int 1.
        val headers = HashMap<String, String>()
        headers[""] = ""
        headers[""] = ""
        headers[""] = ""
        headers[""] = ""
        val client = invokeUnwrapped(Class.forName("").getDeclaredMethod(""), null) as ApiClient
        val service = invokeUnwrapped(Class.forName("").getMethod(""), client) as ApiService
        val callback = PopupRequestCallback(context, PopupResponseHandler())
        val request = Class.forName("").getMethod(
            "", Class.forName(""), Class.forName(""), Int::class.javaPrimitiveType
        )
        invokeUnwrapped(request, service, headers, callback, 1)
    }

    /**
     * Only refreshes activity time. The loading dialog itself is closed by dismissLoadingDialog.
     */
    fun dismissLoading() {
        TimeoutTimer.markActive()
    }

    private fun isVvipUser(): Boolean = SessionManager2.getCurrentUser()?.isVvip == true

    private fun isUpdateRequiredCode(code: String?): Boolean = code == ""

    /**
     * VVIP users pass even after a timeout: timed out and VVIP gives !true || true, which is true.
     */
    private fun canShowPopup(): Boolean = !TimeoutTimer.isTimedOut() || isVvipUser()

    fun onResumed() {
        TimeoutTimer.markActive()
        startTimerIfNeeded()
    }

    /**
     * Marks activity and resets the timer. The dialog fields are left untouched.
     */
    fun dismissAllDialogs() {
        TimeoutTimer.markActive()
        TimeoutTimer.resetTimer()
    }

    /** A popup the user closed counts as activity: the session timeout starts again. */
    fun onDismiss() = dismissAllDialogs()

    /**
     * Hands the code to the error code handler, then shows the notice dialog,
     * the main popup or the prompt dialog for it.
     */
    fun handleAction(callback: RefreshCallback? = null, code: String? = null) {
        try {
            // The code is registered with the handler on every call, before the startupShown guard
            // is checked.
            val handler = ErrorCodeHandler
            val register = Class.forName("").getMethod("", Class.forName(""))
            invokeUnwrapped(register, handler, code)
            if (callback != null) {
                // Callbacks are appended without a duplicate check, and nothing here removes them.
                listeners.add(callback)
                sendLog("" + code)
            } else {
                sendLog("")
            }
            if (startupShown) {
                sendLog("")
                TimeoutTimer.markActive()
                return
            }
            sendLog("")
            // The flag is set before any dialog is chosen, so a call that fails afterwards still
            // leaves later calls stopped at the guard.
            startupShown = true
            if (isUpdateRequiredCode(code)) {
                showNoticeDialog(MainApplication.getInstance().getCurrentActivity() as Context?)
            } else {
                val check = Class.forName("").getMethod("", Class.forName(""))
                // Both the handler's Boolean result and canShowPopup must hold; otherwise the
                // handler processes the code and the prompt may appear.
                if (invokeUnwrapped(check, handler, code) as Boolean && canShowPopup()) {
                    showMainPopup(MainApplication.getInstance().getCurrentActivity() as Context?)
                } else {
                    val handle = Class.forName("").getMethod("", Class.forName(""))
                    invokeUnwrapped(handle, handler, code)
                    showPromptIfNeeded()
                }
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
        TimeoutTimer.markActive()
    }

    private fun showPromptIfNeeded() {
        try {
            TimeoutTimer.markActive()
            // At most one of the two modal dialogs is raised here; a visible confirm or notice
            // dialog stops the prompt.
            if (confirmDialog?.isShowing == true || noticeDialog?.isShowing == true) {
                sendLog("")
                return
            }
            val context = MainApplication.getInstance().getCurrentActivity() as Context?
            if (context == null) {
                sendLog("")
                return
            }
            val title = context.getString(0x7f120242)
            val message = context.getString(0x7f120241)
            val confirmText = context.getString(0x7f1202ae)
            val confirmListener = PromptConfirmListener(context)
            val cancelText = context.getString(0x7f120294)
            val cancelListener = PromptCancelListener(context)
            confirmDialog = ConfirmDialog2(
                context, title, message, confirmText, confirmListener, cancelText, cancelListener
            ).apply {
                // Not cancelable, so the prompt closes only through its two listeners.
                setCancelable(false)
                show()
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /**
     * Overloads and properties below only forward to this single object.
     */
    fun showStartDialogStatic(manager: PopupManager, context: Context) = manager.showStartDialog(context)

    /** The same, on the app's manager, as the screens' click handlers call it. */
    fun showStartDialogStatic(context: Context) = showStartDialog(context)

    /** The app's manager under the names that its callers reach it by. */
    val instance: PopupManager
        get() = this

    val INSTANCE: PopupManager
        /**
         * The JVM getter is renamed to instanceValue.
         */
        @JvmName("instanceValue") get() = this

    fun logEventStatic(manager: PopupManager, message: String) = manager.sendLog(message)

    fun openMainScreenStatic(manager: PopupManager, context: Context) = manager.openMainScreen(context)

    @Suppress("SameParameterValue")
    fun showMainPopupStatic(manager: PopupManager, context: Context?) = manager.showMainPopup(context)

    private fun showStartDialog(context: Context) {
        try {
            // The timer is reset and the loading dialog shown before the request. This request
            // passes 0 where the other two pass 1.
            dismissAllDialogs()
            showLoadingDialog(context)
            val client = invokeUnwrapped(Class.forName("").getDeclaredMethod(""), null) as ApiClient
            val service = invokeUnwrapped(Class.forName("").getMethod(""), client) as ApiService
            val headers = hashMapOf("" to "")
            val callback = RenewTokenCallback(context, RenewTokenParser())
            val request = Class.forName("").getMethod(
                "", Class.forName(""), Class.forName(""), Int::class.javaPrimitiveType
            )
            invokeUnwrapped(request, service, headers, callback, 0)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun openMainScreen(context: Context) {
        try {
            // Order: the terms-update action, logout, intent creation, then cleanup of expired
            // tasks, whose failures are ignored, and finally the login screen starts.
            AppActions.getActionHandler().openTermsUpdate()
            SessionManager2.logout2()
            val intent = LoginActivity2.createIntent(context)
            try {
                TaskRegistry.cleanExpired()
            } catch (_: Exception) {
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    private fun sendLog(message: String) {
    }

    fun showLoadingDialog(context: Context) {
        try {
            if (loadingDialog == null) {
                // StartDialog.show may return null. The field then stays null, and the next call
                // tries again.
                loadingDialog = StartDialog.show(context)?.apply {
                    setCancelable(false)
                }
            }
            loadingDialog?.show()
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    fun getLoadingDialog(): Dialog? = loadingDialog
    fun setLoadingDialog(dialog: Dialog?) { loadingDialog = dialog }

    fun dismissLoadingDialog() {
        try {
            // If dismiss throws, the null assignment is skipped and the old reference stays.
            loadingDialog?.dismiss()
            loadingDialog = null
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }

    /** Drops all dialog references. */
    fun reset() {
        // References are dropped without dismissing, so dialogs already on screen stay visible.
        loadingDialog = null
        noticeDialog = null
        confirmDialog = null
    }

    private fun showMainPopup(context: Context?) {
        if (context == null) {
            sendLog("")
            return
        }
        // Only marks activity before the shared loading dialog is shown.
        dismissLoading()
        showLoadingDialog(context)
        val headers = HashMap<String, String>()
        headers[""] = ""
        val languageCode = LocaleManager.getLanguageCode()
        // Header value comes from LocaleManager at the time of each call.
        headers[""] = languageCode
        val client = invokeUnwrapped(Class.forName("").getDeclaredMethod(""), null) as ApiClient
        val service = invokeUnwrapped(Class.forName("").getMethod(""), client) as ApiService
        val callback = MainPopupCallback(context, MainPopupParser())
        val request = Class.forName("").getMethod(
            "", Class.forName(""), Class.forName(""), Int::class.javaPrimitiveType
        )
        invokeUnwrapped(request, service, headers, callback, 1)
    }

    private fun showNoticeDialog(context: Context?, message: String? = null) {
        // The old notice is closed before the context check, so a null context still removes it.
        noticeDialog?.let {
            if (it.isShowing) it.dismiss()
        }

        context ?: run {
            sendLog("")
            return
        }

        // handleAction passes no message, so it always gets the minimum-version text. A message
        // "2.1" would instead be formatted into msg_update_app.
        val msg = if (!message.isNullOrBlank()) {
            context.getString(R.string.msg_update_app, message)
        } else {
            context.getString(R.string.msg_minimum_version_app)
        }
        val cancelText = context.getString(0x7f12052e)
        val NEWLEAF = ContextLongClickListener2(context)
        val btnText = context.getString(R.string.general_ok)
        val NEWSTATION = ContextClickHandler(context)
        // The OK text and ContextClickHandler form the primary action. The text loaded by resource
        // id is paired with ContextLongClickListener2 as the secondary action.
        noticeDialog = MessageDialog(
            context, message = msg, description = btnText, primaryAction = NEWSTATION,
            secondaryText = cancelText, secondaryAction = NEWLEAF
        ).apply {
            setCancelable(false)
            show()
        }
    }

    // Invokes the method reflectively and rethrows the exception raised by the target itself.
    private fun invokeUnwrapped(method: Method, receiver: Any?, vararg args: Any?): Any? {
        try {
            // Accessibility is forced so non-public targets can be called.
            method.isAccessible = true
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            // Unwrapping makes callers' catch blocks see the target's own exception rather than
            // the reflection wrapper.
            throw e.cause!!
        }
    }
}
