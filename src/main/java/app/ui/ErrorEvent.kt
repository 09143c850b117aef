/*
 * Gives an error event a text form made of a decoded prefix, then the status code, then one
 * character computed from a runtime key.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ErrorEvent(val statusCode: MMOStatusCode) : BaseUtility() {

    override fun toString(): String {
        val first = BuildKeys.current() xor 0x4a99227d
        val second = BuildKeys.current() xor 0x4a997d68
        // XORing BuildKeys.current() back onto first and second cancels it, so the decoder always
        // gets the same fixed arguments.
        val prefix = LabelDecoder.decode(
            "",
            (BuildKeys.current() xor first).toShort(),
            (BuildKeys.current() xor second).toShort()
        )
        return prefix + statusCode.toString() + (RuntimeKeys.current() xor 0x4dae4898 xor 0x17cb9a8b).toChar()
    }
}
