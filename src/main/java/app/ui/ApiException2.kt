/*
 * Passes FieldError a key decoded by TextDecoder from a short computed from a native seed, a fixed
 * mask and a salt, together with the given message.
 */
package app.ui

/**
 * Field error whose key is decoded at construction.
 */
class ApiException2(errorMessage: String): FieldError(errorKey(), errorMessage) {
    companion object {

        private fun errorKey(): String {
            val seed = NativeSeedHolder.intSeed()
            val mixed = (0x35c7676d or 0x1042ed0) and (902260589.inv() or 17051344.inv())
            // The form (~a & b) | (~b & a) is a xor b, so this is mixed xor seed; the return line
            // applies it again with the salt.
            val mask = (mixed.inv() and seed) or (seed.inv() and mixed)
            val salt = SaltHolder.saltValue()
            return TextDecoder.decodeLayout("", ((mask.inv() and salt) or (salt.inv() and mask)).toShort())
        }
    }
}
