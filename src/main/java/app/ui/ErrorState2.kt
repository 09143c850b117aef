/*
 * Error login state carrying a status code; its text form is a decoded prefix, the status code and
 * a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** Holds an error status. */
data class ErrorState(val statusCode: MMOStatusCode) : LoginState() {
    override fun toString(): String {
        return TextDecoder.decode(
            "",
            (SessionKeys.current() xor 0x2d1b).toShort(),
            (SessionKeys.current() xor 0x3418).toShort()
        ) + statusCode + ')'
    }
}
