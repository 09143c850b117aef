/*
 * Holds a status code; toString joins a decoded prefix, the code's own text and one character
 * computed from a random-source value.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeState3(val statusCode: MMOStatusCode) : BaseHolder2() {

    override fun toString(): String {
        val secondKey = NativeSeedHolder.intSeed() xor 0x34C34412
        val prefix = LayoutBindings4.decode(
            "",
            (ViewSeed.intSeed() xor (0x709E25FC xor 0x8F61E1B3.toInt())).toShort(),
            (ViewSeed.intSeed() xor secondKey).toShort()
        )
        return prefix + statusCode.toString() +
                (RandomSource3.nextInt3() xor (0x7BDE1BA9 xor 0x4C4A424F)).toChar()
    }
}
