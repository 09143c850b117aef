/*
 * Renders the request as a decoded prefix, then the user's own string form, then one trailing
 * character. KeyedDecoder decodes the prefix on each call.
 */
package app.ui

import com.garvario.mymobione.data.user.User

data class UserRequest(val user: User) : SealedBaseAlt() {
    override fun toString(): String {
        val seedMask = (1832635167.inv() and 0x5f6f169c) or (1601115804.inv() and 0x6d3bcb1f)
        // keyMask xors two constants with a third. XOR with MaskProvider.current() gives the
        // 16-bit key.
        val keyMask = (seedMask or 0x3254a2b4) and (seedMask.inv() or 844407476.inv())
        val current = MaskProvider.current()
        val prefix = KeyedDecoder.decode(
            "",
            ((keyMask.inv() and current) or (current.inv() and keyMask)).toShort()
        )
        val userText = user.toString()
        val suffixMask = (0x6ba91134 or 0x1b22c0a8) and (1806242100.inv() or 455262376.inv())
        return prefix + userText + ((1888211381.inv() and suffixMask) or (suffixMask.inv() and 0x708bd1b5)).toChar()
    }
}
