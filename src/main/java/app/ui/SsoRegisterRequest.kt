/*
 * Wraps CubeSsoRegisterData as a CubeSsoAction whose text form is a decoded prefix, then the
 * register data's own string, then a closing parenthesis.
 */
package app.ui

import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData

data class SsoRegisterRequest(
    val registerData: CubeSsoRegisterData
) : CubeSsoAction() {
    override fun toString(): String {
        val builder = StringBuilder()
        // The key is narrowed to Short before widening, so only its low 16 bits, sign-extended,
        // take part in unmasking.
        val key = (RandomSource2.nextInt2() xor 0x64a6).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        // decode the embedded prefix one code point at a time
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val op = CipherOperation.forIndex(code)
            val masked = op.mask(code)
            chars[i] = op.unmask(masked - (key xor i))
            i++
        }
        return builder.append(String(chars, 0, i))
            .append(registerData)
            .append(')')
            .toString()
    }
}
