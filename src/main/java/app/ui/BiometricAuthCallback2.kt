/*
 * Reacts to biometric prompt outcomes for LoginActivity2. Failures and errors are logged through
 * the view model, and an error also shows a fingerprint dialog via BiometricHelper2. Success
 * builds a password by transforming a string literal code point by code point, then stores it as
 * currentInput and submits it.
 */
package app.ui

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback2 internal constructor(private val owner: LoginActivity2) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        owner.getViewModel().logFilteredMessage("", AwaitInstruction.decode("",
                (GammaSeed.value() xor 0x45a0).toShort(),
                (GammaSeed.value() xor 0x7510).toShort()))
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        BiometricHelper2.showFingerprintDialog(owner, errorCode)
        owner.getViewModel().logFilteredMessage(errorCode.toString(), errString.toString())
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Biometric use is switched off before the password is built and submitted.
        owner.setBiometricAllowed(false)
        // Decode the embedded string one code point at a time
        val seed = (0x61ec xor BetaSeed.value()).toShort()
        // The string's char length bounds its code point count, so index never overruns the array.
        // Only the first index entries become the password.
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val shifts = KeyTable.shifts
            // Shifts cycle by index modulo their count; with 4 shifts, index 5 uses shifts[1].
            // Each new code is that shift xor (seed + seed + index), added to the original code.
            val shift = shifts[index % shifts.size]
            codePoints[index] = codec.fromCode((shift.toInt() xor (seed + seed + index)) + code)
            index++
        }
        val password = String(codePoints, 0, index)
        owner.currentInput = password
        owner.submitPassword(password)
    }
}
