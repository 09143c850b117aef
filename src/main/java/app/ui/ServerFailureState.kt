/*
 * Failure state whose toString is a decrypted prefix, then the status code, then a character
 * computed from two constants.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal data class ServerFailureState(
    val statusCode: MMOStatusCode
) : BaseBrandState() {

    override fun toString(): String = StringDecryptor.decryptString("",
                                                          (IntUtil.intSeed() xor 0x3544).toShort()) +
            statusCode + (0x10d97a4c xor 0x10d97a65).toChar()
}
