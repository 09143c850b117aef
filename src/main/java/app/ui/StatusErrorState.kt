/*
 * Error state that carries a status code. Its toString builds a decoded prefix, the code's text
 * and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.NativeSeedHolder as SeedSource

internal data class StatusErrorState(
    val statusCode: MMOStatusCode
) : BaseCube() {

    override fun toString(): String {
        val sb = StringBuilder()
        // The first decode key mixes IntUtil.intSeed with this masked SeedSource value, and both
        // keys are cut to Short.
        val seed = SeedSource.next() xor 0xcb3c9c96.toInt()
        sb.append(RandomUtil.decodeString("",
                                          (IntUtil.intSeed() xor seed).toShort(),
                                          (IntUtil.intSeed() xor 0x5961).toShort()))
        val ncode = statusCode.toString()
        sb.append(ncode)
        sb.append(')')
        return sb.toString()
    }
}
