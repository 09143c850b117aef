/*
 * Responds to biometric prompt outcomes for DetailFragment2. On an error it logs an analytics
 * screen view under a name decoded at runtime, then shows a fingerprint dialog for that error
 * code. On success it passes a decoded string to handleBiometricResult and only then calls
 * continueAfterBiometric.
 */
package app.ui

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(private val fragment: DetailFragment2) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        Analytics.getInstance().trackScreenView(
            TextCodec.decode("", (SeedTable.value() xor 0xCE87).toShort())
        )
        BiometricHelper2.showFingerprintDialog(fragment.context, errorCode)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        fragment.handleBiometricResult(
            StringCodec.decode(
                "",
                (SeedStore.value() xor 0x0BD8).toShort(),
                (SeedStore.value() xor 0x7E0D).toShort()
            )
        )
        fragment.continueAfterBiometric()
    }
}
