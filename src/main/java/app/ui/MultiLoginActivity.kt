/*
 * Runs a login-method setup flow. onCreate shows a type-selection dialog, and the dialog listeners
 * call back through the companion's invoke helpers to open an auth dialog and then dispatch to
 * biometric completion or to a pattern activity started through the result launcher. Each path
 * ends in finishWithResult with one of the companion's integer codes. The entry extra is read
 * again from the intent at each use and falls back to TRANSACTION when absent. Touch events also
 * go to TouchMonitor, gated by two static AtomicBoolean flags read by reflection.
 */
package app.ui

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import com.garvario.mymobione.settings.multilogin.MultiLoginType
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 多重登入設定流程的 Activity.
 */
class MultiLoginActivity : BaseDialogActivity() {

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity starts. An OK result from the pattern activity completes
     * pattern login, and any other result finishes with REQUEST_TIMEOUT_SECONDS.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
            if (r.resultCode == Activity.RESULT_OK) completePatternAuth()
            else finishWithResult(REQUEST_TIMEOUT_SECONDS)
        }

    /**
     * Integer codes that the completion and failure paths hand to finishWithResult.
     */
    companion object {
        const val RESULT_BIOMETRIC = 20
        const val RESULT_PATTERN = 10
        const val RESULT_CANCELLED_BY_USER = 11
        const val REQUEST_TIMEOUT_SECONDS = 30

        private const val extraKeyName: String = ""

        private const val resultKeyName: String = ""

        @JvmStatic
        fun createIntent(context: Context, entry: MultiLoginEntry, promptToLogin: Boolean): Intent =
            MultiLoginIntents.buildIntent(context, entry, promptToLogin)

        // The listeners of the type, confirm and password dialogs reach the activity through these.
        fun invokeReadFlagExtra(activity: MultiLoginActivity) = activity.readFlagExtra()
        fun invokeShowAuthDialog(activity: MultiLoginActivity, type: MultiLoginType) = activity.showAuthDialog(type)
        fun invokeDispatchLogin(activity: MultiLoginActivity, type: MultiLoginType) = activity.dispatchLogin(type)
        fun invokeCompleteBiometric(activity: MultiLoginActivity) = activity.completeBiometricAuth()
        fun invokeCompletePattern(activity: MultiLoginActivity) = activity.completePatternAuth()

        /** Closes the setup once the no-biometrics error is dismissed. */
        fun onDialogDismiss(activity: MultiLoginActivity, dialog: DialogInterface) =
            activity.finishWithResult(REQUEST_TIMEOUT_SECONDS)
    }

    /**
     * On API 33 and later the typed getSerializable overload is used. Older versions use the
     * deprecated overload with a safe cast, so a value of another type becomes null. Missing
     * extras, a missing value or a null value all yield TRANSACTION.
     */
    private fun readEntryExtra(): MultiLoginEntry {
        val extras = intent.extras
        var entry: MultiLoginEntry? = null
        if (extras != null) {
            val key = ""
            entry = if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(key, MultiLoginEntry::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable(key) as? MultiLoginEntry
            }
        }
        return entry ?: MultiLoginEntry.TRANSACTION
    }
    /**
     * Returns false when the extra is absent.
     */
    private fun readFlagExtra(): Boolean = intent.getBooleanExtra(
        "",
        false,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so the selection dialog is shown again on every
        // creation, including recreation.
        showLoginDialog()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the CUBE_SSO selection event can be logged
        // more than once per launch.
        BroadcastListener.get().refresh()
        val source = readEntryExtra()
        when (source) {
            MultiLoginEntry.CUBE_SSO -> Analytics.getInstance().logSelectThirdPartyLoginFlow(this, "", "")
            else -> Unit
        }
    }


    private fun showLoginDialog() {
        MultiLoginDialog3(this, readEntryExtra(), MultiLoginTypeListener2(this))
            .show()
    }

    fun selectLoginType(loginType: MultiLoginType) {
        // The entry is always CUBE_SSO here, whatever the intent extra holds.
        val dialog = MultiLoginDialog
            .create(MultiLoginEntry.CUBE_SSO, loginType)
            .apply { setListener(MultiLoginListener3(this@MultiLoginActivity)) }

        dialog.show(supportFragmentManager, "")
    }

    private fun showAuthDialog(loginType: MultiLoginType) {
        val dialog = MultiLoginDialog2
            .newInstance(loginType, readEntryExtra())
            .apply {
                // Back presses and outside taps cannot close this dialog, so only its listener
                // decides what happens next.
                isCancelable = false
                setListener(MultiLoginCallback2(this@MultiLoginActivity))
            }

        dialog.show(supportFragmentManager, "")
    }

    /**
     * BIO completes at once. PATTERN returns right away, and completion waits for the launcher
     * callback. Any other type ends the flow with REQUEST_TIMEOUT_SECONDS.
     */
    private fun dispatchLogin(type: MultiLoginType) {
        when (type) {
            MultiLoginType.BIO -> completeBiometricAuth()
            MultiLoginType.PATTERN -> launcher.launch(
                MultiLoginActivity2.createIntent(this, readEntryExtra()),
            )
            else -> finishWithResult(REQUEST_TIMEOUT_SECONDS)
        }
    }

    private fun completeBiometricAuth() {
        Analytics.getInstance().logLoginComplete(true, MultiLoginType.BIO)
        BroadcastListener.get().notifyLoginType(MultiLoginType.BIO)

        AppPrefs.store.apply {
            // getAuthToken is read after removeCachedData and putLoginFlag, so invokeHandler
            // receives whatever token the store holds after those calls.
            removeCachedData()
            putLoginFlag(true)
            invokeHandler(getAuthToken())
        }

        // The toast text resource comes from the entry, so the message depends on which entry
        // launched the activity.
        showToast(readEntryExtra().toastFingerprintCompleteResId)
        finishWithResult(RESULT_PATTERN)
    }

    private fun completePatternAuth() {
        // Unlike the biometric path, this path leaves AppPrefs untouched.
        Analytics.getInstance().logLoginComplete(true, MultiLoginType.PATTERN)
        BroadcastListener.get().notifyLoginType(MultiLoginType.PATTERN)

        showToast(readEntryExtra().toastPatternCompleteResId)
        finishWithResult(RESULT_CANCELLED_BY_USER)
    }

    fun canUseBiometric(): Boolean {
        val keyguard = getSystemService("") as KeyguardManager
        // Both conditions must hold: a secured device alone, or biometric support alone, returns
        // false.
        return keyguard.isDeviceSecure && BiometricHelper.isSupported(this)
    }

    private fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Holding the TouchMonitor class lock serializes these flag checks and recordTouch with
        // any other code that locks on the same class.
        synchronized(TouchMonitor::class.java) {
            val className = ""
            val fieldName = ""
            var flag: Any? = null
            try {
                val cls = Class.forName(className)
                // The constant condition always selects getDeclaredField, which also finds
                // non-public fields.
                val targetField: Field = if (0 != 0) {
                    cls.getField(fieldName)
                } else {
                    cls.getDeclaredField(fieldName)
                }
                targetField.isAccessible = true
                // isAccessible allows reading a non-public field, and get(null) reads it as a
                // static field.
                flag = targetField.get(null)
            } catch (e: Throwable) {
                // lookup failed; the flag stays null
            }
            // The second flag is consulted only when the first is false, and the touch is recorded
            // only when both are false.
            if (!(flag as AtomicBoolean).get()) {
                val secondClassName = ""
                val secondFieldName = ""
                var secondFlag: Any? = null
                try {
                    val cls = Class.forName(secondClassName)
                    val targetField: Field = if (0 != 0) {
                        cls.getField(secondFieldName)
                    } else {
                        cls.getDeclaredField(secondFieldName)
                    }
                    targetField.isAccessible = true
                    secondFlag = targetField.get(null)
                } catch (e: Throwable) {
                    // lookup failed; the flag stays null
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.recordTouch(event)
                }
            }
        }
        // The event is always passed on to normal dispatch, whatever the flags hold.
        return super.dispatchTouchEvent(event)
    }
}
