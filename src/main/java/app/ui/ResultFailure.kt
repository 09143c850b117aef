/*
 * Failure state whose toString joins a decoded prefix, the status code and a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.MersenneTwister as SaltSource

internal data class ResultFailure(
    val statusCode: MMOStatusCode
) : StaticUtils2() {

    override fun toString(): String {
        // Both decode keys are RandomUtil2 values masked by salt and by mask, each cut to a Short.
        val salt = SaltSource.next() xor 0x783E5890
        val mask = RandomUtil2.nextInt() xor 0x3424416C
        return TextDecoder.decode(
            "",
            (RandomUtil2.nextInt() xor salt).toShort(),
            (RandomUtil2.nextInt() xor mask).toShort()
        ) + statusCode + ')'
    }
}
