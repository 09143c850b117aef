/*
 * Decides whether biometric sign-in can be used and shows a notice after a biometric prompt fails
 * with a lockout error. The availability check asks BiometricManager only after BiometricHelper
 * reports both hardware and enrollment.
 */
package app.ui

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.garvario.mymobione.R

object BiometricHelper2 {

    /**
     * Returns false for a null context, missing hardware or no enrollment; otherwise true only
     * when canAuthenticate reports BIOMETRIC_SUCCESS.
     */
    @JvmStatic
    fun isBiometricAvailable(context: Context?): Boolean {
        var available = false

        if (context != null && BiometricHelper.isHardwareAvailable(context)
            && BiometricHelper.isEnrolled(context)
        ) {
            val biometricManager = BiometricManager.from(context)
            // 驗證器類型於執行期由金鑰還原
            available =
                biometricManager.canAuthenticate(XorKeyTable.value() xor 0x4a9909c6) == BiometricManager.BIOMETRIC_SUCCESS
        }

        return available
    }

    @JvmStatic
    fun isFingerprintHardwareDetected(context: Context): Boolean {
        return FingerprintManagerCompat.from(context).isHardwareDetected
    }

    @JvmStatic
    fun hasEnrolledFingerprints2(context: Context): Boolean {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints()
    }

    @JvmStatic
    fun showFingerprintDialog(context: Context?, errorCode: Int) {

        // Only ERROR_LOCKOUT and ERROR_LOCKOUT_PERMANENT show the dialog; any other code, or a
        // null context, does nothing.
        if (context != null && (errorCode == BiometricPrompt.ERROR_LOCKOUT
            || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT)){
            val messageTitle = context.getString(R.string.biometrics_condition_message_stop_message)
            val okBtnText = context.getString(R.string.ok)
            // The dialog has no description or primary action; its secondary button carries the OK
            // text and a ViewFilter2 action.
            MessageDialog(
                context = context, message = messageTitle, description = null, primaryAction = null, secondaryText = okBtnText,
                secondaryAction = ViewFilter2()
            ).show()


        }
    }


}
