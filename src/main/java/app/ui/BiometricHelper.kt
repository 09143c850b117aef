/*
 * Wraps one BiometricPrompt that must be created by initWithActivity or initWithFragment before
 * authenticate can show anything. Until then, authenticate returns without effect. The companion
 * functions only forward capability and setting calls to BiometricHelper2.
 */
package app.ui

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garvario.mymobione.R

class BiometricHelper {
    /**
     * Stays null until an init method succeeds; a later init call replaces the earlier prompt.
     */
    private var prompt: BiometricPrompt? = null

    fun initWithActivity(activity: FragmentActivity, callback: BiometricPrompt.AuthenticationCallback) {
        prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
    }

    fun initWithFragment(fragment: Fragment, callback: BiometricPrompt.AuthenticationCallback) {
        // If the fragment has no context, for example when it is not attached, no prompt is
        // created.
        fragment.context?.let { ctx ->
            prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(ctx), callback)
        }
    }

    fun authenticate(context: Context?, subtitle: String) {
        context ?: return
        // Returns quietly when no init call has built a prompt yet.
        prompt ?: return
        
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_prompt_title))
            .setSubtitle(subtitle)
            .setNegativeButtonText(context.getString(R.string.biometric_prompt_negative_button_text))
            .setConfirmationRequired(false)
            .build()
            
        prompt?.authenticate(promptInfo)
    }

    /**
     * Static wrappers for callers that need no prompt instance.
     */
    companion object {
        @JvmStatic
        fun isHardwareAvailable(context: Context): Boolean {
            return BiometricHelper2.isFingerprintHardwareDetected(context)
        }

        @JvmStatic
        fun isEnrolled(context: Context): Boolean {
            return BiometricHelper2.hasEnrolledFingerprints2(context)
        }

        @JvmStatic
        fun setEnabled(context: Context, value: Int) {
            BiometricHelper2.showFingerprintDialog(context, value)
        }

        @JvmStatic
        fun isSupported(context: Context): Boolean {
            return BiometricHelper2.isBiometricAvailable(context)
        }
    }
}
